/*
 * Common contract for search portal rows: each supplies a string key.
 */
package search.portal;

import annotations.NotNull;

public interface SearchPortalItem {
    @NotNull
    String getKey();
}
