/*
 * Groups two int codes, CACHE and AD, under an annotation type.
 */
package unnamed;

public @interface AdCacheType {
	int AD = 2;
	int CACHE = 1;
}
