package app.match.ui;

/**
 * The second team's page of the playing XI; it lists as LiveMatchesFragment does.
 */
public class UpcomingMatchesFragment extends LiveMatchesFragment {
}
