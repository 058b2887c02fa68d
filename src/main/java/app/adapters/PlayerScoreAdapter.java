/*
 * Lists scorecard batsmen as rows of adapter_player_item, one BatsmanScore per row. Binding marks
 * the batsman whose getIsBatting() is 1 with a trailing asterisk and the accent color. It shows
 * the dismissal text only when there is some, and prints runs, balls, fours and sixes. It derives
 * a strike rate and loads the player image from baseUrl joined to the image name.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.model.live.scorecard.BatsmanScore;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

public class PlayerScoreAdapter extends RecyclerView.Adapter {

    public ArrayList<BatsmanScore> players;

    //Context
    public Context context;
    /**
     * Prefix joined directly to each player's image name to form the Glide URL, with no separator
     * added between the two.
     */
    public String baseUrl;

    public static class PlayerViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public TextView name;
        public TextView score;
        public TextView balls;
        public TextView fours;
        public TextView sixes;
        public TextView strikeRate;
        public TextView outBy;

        public PlayerViewHolder(View root) {
            super(root);
            this.name = (TextView) root.findViewById(R.id.txtPlayerName);
            this.score = (TextView) root.findViewById(R.id.txtPlayerScore);
            this.balls = (TextView) root.findViewById(R.id.txtPlayerBalls);
            this.fours = (TextView) root.findViewById(R.id.txtPlayerFours);
            this.sixes = (TextView) root.findViewById(R.id.txtPlayerSix);
            this.strikeRate = (TextView) root.findViewById(R.id.txtPlayerSR);
            this.outBy = (TextView) root.findViewById(R.id.outBy);
            image = (ImageView) root.findViewById(R.id.img_player);

        }
    }

    @Override
    public int getItemCount() {
        return this.players.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_player_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerViewHolder holder2 = (PlayerViewHolder) holder;
        // Any exception during binding, such as a null boxed count being unboxed, is printed, and
        // the row keeps whatever was set before it.
        try {
            BatsmanScore player = this.players.get(position);
            // Both branches set all five colors because holders are reused. If one branch skipped
            // a view, a batting row's accent could carry over to the next player.
            if (player.getIsBatting().intValue() == 1) {

                holder2.name.setText(player.getName()+"*");

                holder2.name.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder2.score.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder2.balls.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder2.fours.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder2.sixes.setTextColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                holder2.name.setText(player.getName());

                holder2.name.setTextColor(context.getResources().getColor(R.color.colorBlack));
                holder2.score.setTextColor(context.getResources().getColor(R.color.colorBlack));
                holder2.balls.setTextColor(context.getResources().getColor(R.color.colorBlack));
                holder2.fours.setTextColor(context.getResources().getColor(R.color.colorBlack));
                holder2.sixes.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
            // Text that is blank after trimming counts as none. GONE also removes the view from
            // the row's layout instead of leaving an empty gap.
            if (player.getOutBy() != null && player.getOutBy().trim().length() > 0) {
                holder2.outBy.setText(""+player.getOutBy());
                holder2.outBy.setVisibility(View.VISIBLE);
            } else {
                holder2.outBy.setVisibility(View.GONE);
            }
            holder2.score.setText(""+player.getRuns());
            holder2.balls.setText(""+player.getBalls());
            holder2.fours.setText(""+player.getFours());
            holder2.sixes.setText(""+player.getSixes());
            // Zero runs shows "0.00" directly. Otherwise the rate is runs / balls × 100 in double,
            // with at most one decimal: 37 off 29 gives 127.586..., shown as "127.6", and 45 off
            // 30 gives 150, shown as "150".
            if (player.getRuns().intValue() == 0) {
                holder2.strikeRate.setText("0.00");
            } else {
                holder2.strikeRate.setText(new StringBuilder().append(new DecimalFormat("#.#").format((((double) player.getRuns().intValue()) / ((double) player.getBalls().intValue())) * 100.0d)).append("").toString());
            }

            // isEmpty covers both null and "". clear drops any image left on a reused row, so it
            // does not show for this player.
            if (!TextUtils.isEmpty(player.getImage())) {
                Glide.with(this.context).load(this.baseUrl + player.getImage()).apply(new RequestOptions().placeholder(R.drawable.app_icon).centerCrop().error(R.drawable.app_icon)).into(holder2.image);
            } else {
                Glide.with(this.context).clear(holder2.image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PlayerScoreAdapter(Context context2, ArrayList<BatsmanScore> players2, String baseUrl2) {
        this.players = players2;
        this.context = context2;
        this.baseUrl = baseUrl2;
    }
}
