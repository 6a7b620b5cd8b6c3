/*
 * Keeps recent search queries as suggestions, storing only the query text; the authority string
 * given here must match the one this provider is declared with in the manifest.
 */
package com.selravo.wolf.wallpapers.helper;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {
    public SearchSuggestionProvider() {
        setupSuggestions("com.selravo.wolf.wallpapers.helper.SearchSuggestionProvider", DATABASE_MODE_QUERIES);
    }
}
