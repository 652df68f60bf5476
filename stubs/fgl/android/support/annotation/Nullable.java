// Stand-in for an FGL support annotation that no registry serves.
package fgl.android.support.annotation;

public @interface Nullable {
}
