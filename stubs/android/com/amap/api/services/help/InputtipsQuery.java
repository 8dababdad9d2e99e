// Stand-in for AMap search (com.amap.api:search), which is not served and asks AMap's servers.
// What to ask input tips for: the typed keyword and the city.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;
    private final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
