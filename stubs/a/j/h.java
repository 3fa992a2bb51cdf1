// Stand-in for the support code's lifecycle owner type, which no registry serves under this name.
package a.j;

/**
 * Declares no members here, while the support code's owner type requires a method returning its
 * lifecycle.
 */
public interface h {
}
