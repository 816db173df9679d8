package app.core;

import pritatia.syvarel.DataResetter;
import pritatia.syvarel.MatchSettings;
import pritatia.syvarel.R;
import app.darts.GameMode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Adapt a team data model for display in list view.
 */
public class TeamSetupAdapter extends BaseAdapter {

    /**
     * Replaced through setSetup. getCount and isEmpty assume it is non-null.
     */
    DataResetter setup;
    final Context context;

    /**
     * Constructor to hold reference to team data model
     *
     * @param context reference to activity context
     * @param setup   data reset model for team settings
     */
    public TeamSetupAdapter(final Context context, final DataResetter setup) {

        this.context = context;
        this.setup = setup;
    }

    /**
     * Swaps the model and redraws every row from it.
     */
    public synchronized void setSetup(final DataResetter setup) {
        this.setup = setup;
        this.notifyDataSetChanged();
    }

    /**
     * The size of the list.
     *
     * @return Count of list items.
     */
    @Override
    public int getCount() {

        return this.setup.getTeamCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int arg0) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {

        return this.setup.getTeamCount() == 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;    // set to indicate that each row id never changes
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        View view;

        // Rows are recycled, so the name, number, listener, visibility and colour below are set on
        // every bind.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.match_setup_row, viewGroup, false);
        } else {
            view = convertView;
        }

        MatchSettings team = this.setup.getSettings(i);
        // Default team names are 1-based: i = 0 gives "Team 1".
        String nick = "Team " + (i + 1);

        final TextView tvTeam = view.findViewById(R.id.text);
        final TextView tvNumber = view.findViewById(R.id.number);

        final TextView tvHandicap = view.findViewById(R.id.handicap_points);

        tvNumber.setText(Integer.toString(i + 1) + ".");

        /* Set (default) team name */
        tvTeam.setText(team.nameOrDefault(nick));

        /* Teams with handicap enabled, have target points shown on right */
        if (setup.gameMode == GameMode.X01 && this.setup.handicapEnabled) {

            // The listener is replaced on each bind, so a recycled row edits the team now at its
            // position.
            tvHandicap.setOnClickListener(new HandicapClickListener(this, team, nick));

            tvHandicap.setVisibility(View.VISIBLE);

            /* Use updated target-score points setting (sets in pop-up)  and show text color which
            * highlights getSettings that have changed from default.
            */
            final int target = team.getTargetScore();
            tvHandicap.setText(Integer.toString(target));

            /* Change color when handicap setting is non-default */
            int color = setup.defaultHandicap != target ? R.color.lightblue : R.color.white;
            tvHandicap.setTextColor(context.getResources().getColor(color));
        }
        else {
            /* Hide points, for games other than X01, or when handicap option is turned off */
            tvHandicap.setVisibility(View.GONE);
        }
        return view;
    }

}
