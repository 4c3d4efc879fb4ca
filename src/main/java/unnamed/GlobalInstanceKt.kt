package unnamed

/**
 * Forwards to PackageInstaller2.getInstance() and adds no logic of its own.
 */
fun getInstance(): PackageInstaller2 = PackageInstaller2.getInstance()
