/*
 * Shows a list of UpcomingMatch items as rows of the adapter_upcoming_home layout. The holder
 * finds its six text views and two images once per row. Binding copies the title, venue, time and
 * team names, then loads each team image with Glide from the item's image base URL joined to the
 * image name. The result line appears only for matches that have one. The constructor stores the
 * list and the context, and Glide is bound to that context.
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

import app.model.live.upcoming.UpcomingMatch;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

public class UpcomingMatchAdapter extends RecyclerView.Adapter {

    public ArrayList<UpcomingMatch> matches;
    public Context context;


    public static  class UpcomingMatchViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView result;
        public TextView venue;
        public TextView matchTime;
        public TextView leftTeam;
        public TextView rightTeam;
        public ImageView leftTeamImage;
        public ImageView rightTeamImage;


        public UpcomingMatchViewHolder(View view) {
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
        return new UpcomingMatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_upcoming_home, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpcomingMatchViewHolder holder2 = (UpcomingMatchViewHolder) holder;
        // The position indexes matches directly, and getItemCount keeps it within matches.size().
        UpcomingMatch match = this.matches.get(position);
        holder2.title.setText(match.getTitle());
        holder2.venue.setText(match.getVenue());
        holder2.matchTime.setText(match.getMatchTime());
        holder2.leftTeam.setText(match.getLeftTeam());
        holder2.rightTeam.setText(match.getRightTeam());
        // A null image name clears the view rather than loading, so a recycled row never shows the
        // last match's team image. An empty name still goes to Glide.
        if (match.getLeftTeamImage() != null) {
            // app_icon stands in while loading and on failure, and centerCrop fills the view. The
            // URL is a plain string join of base and name.
            Glide.with(this.context).load(match.getImageBaseUrl() + match.getLeftTeamImage()).apply(new RequestOptions().placeholder(R.drawable.app_icon).centerCrop().error(R.drawable.app_icon)).into(holder2.leftTeamImage);
        } else {
            Glide.with(this.context).clear(holder2.leftTeamImage);
        }
        if (match.getRightTeamImage() != null) {
            Glide.with(this.context).load(match.getImageBaseUrl() + match.getRightTeamImage()).apply(new RequestOptions().placeholder(R.drawable.app_icon).centerCrop().error(R.drawable.app_icon)).into(holder2.rightTeamImage);
        } else {
            Glide.with(this.context).clear(holder2.rightTeamImage);
        }
        // A null or empty result hides the view. The other branch sets VISIBLE again because a
        // reused row may have been hidden for an earlier match.
        if (match.getResult() == null || match.getResult().length() <= 0) {
            holder2.result.setVisibility(View.GONE);
        } else {
            holder2.result.setVisibility(View.VISIBLE);
            holder2.result.setText(match.getResult());
        }
    }

    public UpcomingMatchAdapter(Context context2, ArrayList<UpcomingMatch> matches2, boolean isSingleTeam) {
        this.matches = matches2;
        this.context = context2;
    }
}
