/*
 * Shows a list of MatchSummary items as rows of the adapter_matches_result layout. Each row's
 * holder finds its six text views and two images once. Binding copies the item's text fields into
 * the text views. It then loads each team image with Glide from the item's image base URL joined
 * to the image name, using the context that the constructor stores.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import app.model.results.MatchSummary;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

public class MatchResultAdapter extends RecyclerView.Adapter {

    public ArrayList<MatchSummary> matches;
    public Context context;


    public static class MatchResultViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView result;
        public TextView venue;
        public TextView matchTime;
        public TextView leftTeam;
        public TextView rightTeam;
        public ImageView leftTeamImage;
        public ImageView rightTeamImage;


        public MatchResultViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.txtTitle);
            this.result = (TextView) view.findViewById(R.id.txtResult);
            this.venue = (TextView) view.findViewById(R.id.txtVenue);
            this.matchTime = (TextView) view.findViewById(R.id.txtMatchTime);
            this.leftTeam = (TextView) view.findViewById(R.id.txtLeftSideTeam);
            this.rightTeam = (TextView) view.findViewById(R.id.txtRightSideTeam);
            this.leftTeamImage = (ImageView) view.findViewById(R.id.leftSideTeamImg);
            this.rightTeamImage = (ImageView) view.findViewById(R.id.rightSideTeamImg);
        }
    }

    @Override
    public int getItemCount() {
        return this.matches.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_matches_result, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatchResultViewHolder holder2 = (MatchResultViewHolder) holder;
        // The position indexes matches directly, and getItemCount keeps it inside matches.size().
        MatchSummary match = this.matches.get(position);
        holder2.title.setText(match.getTitle());
        holder2.venue.setText(match.getVenue());
        holder2.matchTime.setText(match.getMatchTime());
        holder2.leftTeam.setText(match.getLeftTeam());
        holder2.rightTeam.setText(match.getRightTeam());
        holder2.result.setText(match.getResult());
        // A null image name clears the view instead of loading, so a reused row does not keep the
        // previous match's picture. An empty string is not null, so it still goes to Glide with
        // just the base URL.
        if (match.getLeftTeamImage() != null) {
            // app_icon is shown both while the image loads and when the load fails. centerCrop
            // fills the view and trims the overflow. The URL is a plain join, so any slash between
            // base and name must already be in one of them.
            Glide.with(this.context).load(match.getImageBaseUrl() + match.getLeftTeamImage()).apply(new RequestOptions().placeholder(R.drawable.app_icon).centerCrop().error(R.drawable.app_icon)).into(holder2.leftTeamImage);
        } else {
            Glide.with(this.context).clear(holder2.leftTeamImage);
        }
        if (match.getRightTeamImage() != null) {
            Glide.with(this.context).load(match.getImageBaseUrl() + match.getRightTeamImage()).apply(new RequestOptions().placeholder(R.drawable.app_icon).centerCrop().error(R.drawable.app_icon)).into(holder2.rightTeamImage);
        } else {
            Glide.with(this.context).clear(holder2.rightTeamImage);
        }
    }

    public MatchResultAdapter(Context context2, ArrayList<MatchSummary> matches2) {
        this.matches = matches2;
        this.context = context2;
    }
}
