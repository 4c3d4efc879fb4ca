package unnamed

/**
 * Forwards to Installer.getInstance() and adds no logic of its own.
 */
fun getInstance(): Installer = Installer.getInstance()
