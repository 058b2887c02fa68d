/*
 * Binds a list of MatchOdds into rows of the adapter_match_odds layout for a RecyclerView.
 * onCreateViewHolder inflates a row, and MatchOddsViewHolder looks up its eight text views once so
 * later binds reuse them. onBindViewHolder then copies each getter of the item at that position
 * into its matching view. The list passed to the constructor is stored as given, so the row count
 * follows its size.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.odds.MatchOdds;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

public class MatchOddsAdapter extends RecyclerView.Adapter {
    public ArrayList<MatchOdds> items;

    public static class MatchOddsViewHolder extends RecyclerView.ViewHolder {
        public TextView SessionA;
        public TextView SessionB;
        public TextView battingTeam;
        public TextView mrateA;
        public TextView mrateB;
        public TextView overs;
        public TextView score;
        public TextView time;


        public MatchOddsViewHolder(View rootView) {
            super(rootView);
            this.SessionA = (TextView) rootView.findViewById(R.id.SessionA);
            this.SessionB = (TextView) rootView.findViewById(R.id.SessionB);
            this.battingTeam = (TextView) rootView.findViewById(R.id.Battingteam);
            this.mrateA = (TextView) rootView.findViewById(R.id.MrateA);
            this.mrateB = (TextView) rootView.findViewById(R.id.MrateB);
            this.overs = (TextView) rootView.findViewById(R.id.oversions);
            this.score = (TextView) rootView.findViewById(R.id.Score);
            this.time = (TextView) rootView.findViewById(R.id.time);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchOddsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_match_odds, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatchOddsViewHolder holder2 = (MatchOddsViewHolder) holder;
        // getItemCount reports items.size(), so each position the RecyclerView asks for falls
        // inside the list.
        MatchOdds match = this.items.get(position);
        holder2.SessionA.setText(match.getSessionA());
        holder2.SessionB.setText(match.getSessionB());
        holder2.battingTeam.setText(match.getBattingTeam());
        holder2.mrateA.setText(match.getMatchRateA());
        holder2.mrateB.setText(match.getMatchRateB());
        holder2.overs.setText(match.getOvers());
        holder2.score.setText(match.getScore());

        // Only the text from the first space up to the last colon is shown, with the space kept:
        // "12/05 19:30:00" gives indices 5 and 11, so the view shows " 19:30".
        if (match.getTime().contains(" ")) {
            holder2.time.setText(match.getTime().substring(match.getTime().indexOf(" "), match.getTime().lastIndexOf(":")));
        }
    }

    public MatchOddsAdapter(Context context, ArrayList<MatchOdds> items2) {
        this.items = items2;
    }
}
