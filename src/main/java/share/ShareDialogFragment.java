package share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class ShareDialogFragment extends androidx.fragment.app.DialogFragment {

    private String shareTitle = "Share info ...";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at once unless the context implements ShareUtils.ShareListener, because
        // onCreateDialog casts the activity to that listener type.
        if (!(context instanceof ShareUtils.ShareListener)) {
            throw new RuntimeException(context.toString() + " must implement ShareUtils.Listener");
        }
    }

    @Override
    public void setArguments(Bundle savedInstanceState) {
        super.setArguments(savedInstanceState);

        // The default title is kept unless the arguments hold SHARE_TITLE_KEY.
        if (savedInstanceState != null && savedInstanceState.containsKey("SHARE_TITLE_KEY")) {
            shareTitle = savedInstanceState.getString("SHARE_TITLE_KEY");
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return ShareUtils.createShareDialog(this.getActivity(), (ShareUtils.ShareListener) getActivity(), shareTitle).create();
    }
}
