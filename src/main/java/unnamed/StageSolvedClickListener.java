package unnamed;

import android.view.View;

import norvetec.slitherloop.ui.stage.StageSolvedActivity;

import app.stage.NextStageContinuation;

import i.p.n;

// Shared click handler for the solved screen: action 0 uses the navigator, action 1 launches the next stage.
public final class StageSolvedClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action2 = this.action;
        if (action2 == 0) {
            ((StageSolvedActivity) this.target).navigator.a();
        } else if (action2 == 1) {
            StageSolvedActivity activity = (StageSolvedActivity) this.target;
            int intValue = ((Number) activity.difficulty.b(activity, StageSolvedActivity.properties[0])).intValue();
            int intValue2 = ((Number) activity.index.b(activity, StageSolvedActivity.properties[1])).intValue();
            k.e.s(n.a(activity), null, null, new NextStageContinuation(activity, intValue, intValue2, null), 3, null);
        } else {
            throw null;
        }
    }

    public StageSolvedClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
