package app.match.ui;

/**
 * The playing XI of a Test match. Its expandable list was built on PlaceHolderView, which is not
 * served, and its item classes (TestMatchHeadingItem, PlayerItemView) kept only their annotations,
 * so it shows the team tabs of PlayingXiFragment.
 */
public class TestPlayingXiFragment extends PlayingXiFragment {
}
