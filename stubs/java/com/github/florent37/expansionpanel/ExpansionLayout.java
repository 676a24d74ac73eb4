// Stand-in for the expansion panel library, which is not served here: a vertical layout whose first child is the
// header (always shown; a tap toggles) and whose other children are the content, shown only while expanded.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends LinearLayout {

    // Told on every change of the expanded state.
    public interface b_2 {
        void a(ExpansionLayout layout, boolean expanded);
    }

    private final List<b_2> listeners = new ArrayList<>();
    private boolean expanded;

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setExpanded(!expanded);
                }
            });
        }
        showContent();
    }

    public void a(b_2 listener) {
        listeners.add(listener);
    }

    // Collapses.
    public void a(boolean animated) {
        // The animated flag is ignored here and the content hides at once, whereas the library
        // animates the collapse when the flag is true.
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        if (this.expanded == expanded) return;
        this.expanded = expanded;
        showContent();
        for (b_2 listener : new ArrayList<>(listeners)) listener.a(this, expanded);
    }

    private void showContent() {
        for (int i = 1; i < getChildCount(); i++) getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
    }
}
