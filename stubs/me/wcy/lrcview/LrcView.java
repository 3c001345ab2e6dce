// Stand-in for lrcview (me.wcy.lrcview), which is not served here: the app only binds it from a
// layout and calls nothing on it, so it is a plain view.
package me.wcy.lrcview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LrcView extends View {

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
