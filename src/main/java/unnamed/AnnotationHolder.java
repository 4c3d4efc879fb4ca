/*
 * Holds fifteen empty marker annotation types with no members; with no @Retention they default to
 * class retention, so reflection cannot see them at run time.
 */
package unnamed;

public class AnnotationHolder {
	public @interface MarkerA {
	}

	public @interface MarkerB {
	}

	public @interface MarkerC {
	}

	public @interface MarkerD {
	}

	public @interface MarkerE {
	}

	public @interface MarkerF {
	}

	public @interface MarkerG {
	}

	public @interface MarkerH {
	}

	public @interface MarkerI {
	}

	public @interface MarkerJ {
	}

	public @interface MarkerK {
	}

	public @interface MarkerL {
	}

	public @interface MarkerM {
	}

	public @interface MarkerN {
	}

	public @interface MarkerO {
	}
}
