package share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class ShareDialogFragment extends androidx.fragment.app.c_2 {

    private String shareTitle = "Share info ...";

    @Override
    public void R0(Context context) {
        super.R0(context);
        // Throws at once unless the context implements ShareUtils.ShareListener, because t2 casts
        // the result of K() to that listener type.
        if (!(context instanceof ShareUtils.ShareListener)) {
            throw new RuntimeException(context.toString() + " must implement ShareUtils.Listener");
        }
    }

    @Override
    public void c2(Bundle savedInstanceState) {
        super.c2(savedInstanceState);

        // The default title is kept unless the saved state holds SHARE_TITLE_KEY.
        if (savedInstanceState != null && savedInstanceState.containsKey("SHARE_TITLE_KEY")) {
            shareTitle = savedInstanceState.getString("SHARE_TITLE_KEY");
        }
    }


    @Override
    public Dialog t2(Bundle savedInstanceState) {
        return ShareUtils.createShareDialog(this.K(), (ShareUtils.ShareListener) K(), shareTitle).create();
    }
}
