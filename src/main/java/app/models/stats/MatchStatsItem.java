package app.models.stats;

/**
 * The stats of a match: a detail text and up to three titled web pages.
 */
public class MatchStatsItem {
    public String detail, firstTitle, firstUrl, secondTitle, secondUrl, thirdTitle, thirdUrl;

    public String getDetail() { return detail; }
    public String getFirstTitle() { return firstTitle; }
    public String getFirstUrl() { return firstUrl; }
    public String getSecondTitle() { return secondTitle; }
    public String getSecondUrl() { return secondUrl; }
    public String getThirdTitle() { return thirdTitle; }
    public String getThirdUrl() { return thirdUrl; }
}
