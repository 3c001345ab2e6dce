// Stand-in for AndroidAutoSize (me.jessyan.autosize), which is not served here: the interface by
// which an activity names its own design size. Only the interface is used by the app.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** True to scale against the design width, false against the design height. */
    boolean isBaseOnWidth();

    /** The design size in dp along the side chosen by isBaseOnWidth(). */
    float getSizeInDp();
}
