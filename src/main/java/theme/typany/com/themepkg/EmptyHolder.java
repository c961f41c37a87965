/*
 * Class with no members and no behaviour.
 */
package theme.typany.com.themepkg;

public final class EmptyHolder {
}
