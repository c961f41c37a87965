package theme.typany.com.themepkg.UI;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Page header laid over the top of a list; it scrolls away with the list.
 */
public class RecycleHeader extends FrameLayout {

    public RecycleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachTo(final RecyclerView list) {
        // The list's top padding keeps its first row below the header.
        list.setClipToPadding(false);
        // The padding follows the header height on every layout, so a 120 px tall header gives 120
        // px top padding.
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) ->
                list.setPadding(list.getPaddingLeft(), b - t, list.getPaddingRight(), list.getPaddingBottom()));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Moves the header up by the scrolled distance, so an offset of 40 px gives
                // translationY -40.
                setTranslationY(-recyclerView.computeVerticalScrollOffset());
            }
        });
    }
}
