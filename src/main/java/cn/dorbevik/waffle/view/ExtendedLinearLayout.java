package cn.dorbevik.waffle.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.ImageInfo;

/**
 * Lays visible children out as a grid of square cells, numColumns per row, with itemSpacing pixels
 * between cells horizontally and vertically. Children are created from the adapter and each one
 * forwards its clicks to this layout.
 */
public class ExtendedLinearLayout extends ViewGroup implements View.OnClickListener {
    private int numColumns = 3;
    private int itemSpacing = 0;
    private Adapter adapter;
    private DataSetObserver observer;
    private OnItemClickListener onItemClickListener;

    public ExtendedLinearLayout(Context context) {
        super(context);

        // Without an AttributeSet the defaults stay: 3 columns and no spacing.
        applyAttributes(null);
    }

    public ExtendedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(attrs);
    }

    public ExtendedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExtendedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        applyAttributes(attrs);
    }

    /**
     * Apply XML attributes
     *
     * @param attrs AttributeSet, may be null
     */
    private void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Attribute index 0 is the column count and index 1 is the spacing, read in that order
            // from the styleable.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExtendedLinearLayout);

            // A column count of 0 from XML would make every later division by numColumns throw.
            this.numColumns = a.getInteger(0, 3);
            this.itemSpacing = a.getDimensionPixelOffset(1, 0);

            a.recycle();

            invalidate();
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new GridLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new GridLayoutParams(p);
    }

    /* (non-Javadoc)
     * @see android.view.ViewGroup#generateLayoutParams(android.util.AttributeSet)
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new GridLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return (p instanceof GridLayoutParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasueSpec) {
        // The grid height comes from the adapter count, not from the child count, so children that
        // are GONE still reserve their cells.
        int desiredHeight = measureGridHeight(widthMeasureSpec) + getPaddingTop() + getPaddingBottom();

        // Cell size example: a width of 1080, padding of 0, 3 columns and spacing 12 give (1080 -
        // 2*12) / 3 = 352. Integer division drops the remainder, so the right edge can be up to
        // numColumns-1 pixels short.
        int itemSize = (MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() - (this.numColumns - 1) * this.itemSpacing) / this.numColumns;

        int row = 0;
        int col = 0;
        // Position among visible children only
        int index = 0;
        // Offsets are stored in each child's GridLayoutParams here. onLayout only reads them back,
        // so it depends on measure having run first.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            GridLayoutParams grLp = (GridLayoutParams) child.getLayoutParams();

            // Example with 3 columns: the fifth visible child (index 4) goes to row 1, column 1.
            col = index % this.numColumns;
            row = index / this.numColumns;

            int childLeft = col * itemSize + col * itemSpacing + getPaddingLeft();
            int childTop = row * itemSize + row * itemSpacing + getPaddingTop();

            grLp.left = childLeft;
            grLp.top = childTop;
            index++;
        }

        // A single landscape or square item keeps its image aspect ratio, filling the full width
        // instead of using a square cell. The adapter item must be an ImageInfo, and its width
        // must be non-zero.
        if (adapter != null && adapter.getCount() == 1) {
            ImageInfo info = (ImageInfo) adapter.getItem(0);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            if (info.getHeight() <= info.getWidth()) {
                float scale = (float) widthSize / (float) info.getWidth();
                // The child is measured, and laid out in onLayout, at the full width and the
                // image's height at that width.
                measureChildren(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (info.getHeight() * scale), MeasureSpec.EXACTLY));
                // Height example: an item of 800x400 in a width of 1080 gives a scale of 1.35 and
                // a measured height of 540.
                setMeasuredDimension(widthSize, (int) (info.getHeight() * scale));
                return;
            }
        }

        measureChildren(MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), desiredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = l + getPaddingLeft();
        // l and r are in the parent's coordinates, so subtracting left from r gives the content
        // width only when l is 0. With a non-zero l this size can differ from the one used in
        // onMeasure.
        int itemSize = (r - left - getPaddingRight() - (this.numColumns - 1) * this.itemSpacing) / this.numColumns;
        // A single image keeps the size it was measured at; every other child is an itemSize square.
        boolean single = adapter != null && adapter.getCount() == 1;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            GridLayoutParams grLp = (GridLayoutParams) child.getLayoutParams();
            // Each child is drawn at the offsets computed during measure.
            child.layout(grLp.left, grLp.top, grLp.left + (single ? child.getMeasuredWidth() : itemSize), grLp.top + (single ? child.getMeasuredHeight() : itemSize));
        }
    }

    /**
     * Get total height of the grid when measuring
     */
    private int measureGridHeight(int widthMeasureSpec) {
        int itemSize = (MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() - (this.numColumns - 1) * this.itemSpacing) / this.numColumns;

        int rowCount = getRowCount();

        // There is one spacing gap fewer than there are rows. For example, 2 rows of 352 with
        // spacing 12 give 716.
        return (rowCount == 0) ? 0 : (rowCount * itemSize + (rowCount - 1) * this.itemSpacing);
    }

    /**
     * Get row counts
     */
    private int getRowCount() {
        // Rounds up so that a partial last row still counts. For example, 4 items in 3 columns
        // give 2 rows.
        return this.adapter == null ? 0 : (int) Math.ceil((float) this.adapter.getCount() / numColumns);
    }

    /**
     * Set number of columns
     */
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;

        requestLayout();

        invalidate();

        // Asks each child for a new layout as well, since every cell size changes with the column
        // count.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).requestLayout();
        }
    }

    /**
     * Set item spacing
     */
    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        requestLayout();
        invalidate();
    }

    /**
     * Reuses existing children as convertViews in order, creates views for any extra items, then
     * trims surplus children from the end. After this runs, the child count equals the adapter
     * count.
     */
    private void bindAdapterViews() {
        if (this.adapter == null) {
            return;
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            if (getChildCount() > i) {
                // The returned view is ignored, so the adapter must update the passed view in
                // place.
                adapter.getView(i, getChildAt(i), this);
            } else {
                View v = adapter.getView(i, null, this);
                v.setOnClickListener(this);
                addView(v);
            }
        }

        if (getChildCount() > adapter.getCount()) {
            for (int i = adapter.getCount(), j = getChildCount(); i < j; i++) {
                // Removes at the same index each time because the list shifts left after every
                // removal.
                removeViewAt(adapter.getCount());
            }
        }

        requestLayout();
        invalidate();
    }

    /**
     * Set associated adapter
     */
    public void setAdapter(Adapter adapter) {
        // A null adapter throws here. The observer moves from the earlier adapter to this one.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;

        this.adapter.registerDataSetObserver(observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                bindAdapterViews();
            }
        });

        bindAdapterViews();
    }

    /**
     * Set item click listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        if (this.onItemClickListener != null) {
            // The last argument is the child count, not an item id.
            this.onItemClickListener.onItemClick(this, v, indexOfChild(v), getChildCount());
        }
    }

    /**
     * Interface for responding to click events on individual items contained in
     * this layout.
     */
    public interface OnItemClickListener {
        /**
         * Callback method to be invoked when the view corresponding to
         * position has been clicked.
         *
         * @param parent   The ExtendedLinearLayout where the click happened.
         * @param view     The view within the ExtendedLinearLayout that was clicked.
         * @param position The index of the view among the layout's children.
         * @param id       The number of children in the layout.
         */
        void onItemClick(ViewGroup parent, View view, int position, long id);
    }

    /**
     * ViewGroup layout params
     */
    public class GridLayoutParams extends ViewGroup.LayoutParams {
        public int left = 0;
        public int top = 0;

        public GridLayoutParams(int width, int height) {
            super(width, height);
        }

        public GridLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public GridLayoutParams(LayoutParams source) {
            super(source);
        }
    }
}
