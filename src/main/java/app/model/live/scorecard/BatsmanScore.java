package app.model.live.scorecard;

/**
 * A player of a playing XI with the batting figures of the match. isBatting is 1 for a batter at
 * the crease.
 */
public class BatsmanScore {
    public Integer isBatting, runs, balls, fours, sixes;
    public String name, outBy, image, teamSide, teamName, shortName;

    public Integer getIsBatting() { return isBatting; }
    public Integer getRuns() { return runs; }
    public Integer getBalls() { return balls; }
    public Integer getFours() { return fours; }
    public Integer getSixes() { return sixes; }
    public String getName() { return name; }
    public String getOutBy() { return outBy; }
    public String getImage() { return image; }
    public String getTeamSide() { return teamSide; }
    public String getTeamName() { return teamName; }
    public String getShortName() { return shortName; }
}
