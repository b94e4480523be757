/*
 * Holds the shared preview size of three search portal items.
 */
package search.portal;

public final class SearchPortalConstants {
    public static final int previewLimit = 3;
}
