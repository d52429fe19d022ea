/*
 * Reports a page view to PageTracker with the caller's extra data, putting the page name, or
 * PageContext's default when it is null or empty, under the pageName key.
 */
package o;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

final class AbstractTypeResolver {
    protected static void trackPage(String pageName, Map<String, Object> additionalData) {
        AbstractMap<String, Object> expandedPageName = new HashMap<>();
        if (pageName == null || pageName.length() <= 0) {
            pageName = PageContext.getDefaultPageName();
        }
        expandedPageName.put("pageName", pageName);
        PageTracker.track(additionalData, expandedPageName, PageContext.getTarget());
    }
}
