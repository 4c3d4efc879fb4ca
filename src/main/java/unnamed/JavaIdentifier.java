package unnamed;

/**
 * One Java identifier start character, then zero or more identifier part characters.
 */
@mb1("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface JavaIdentifier {
}
