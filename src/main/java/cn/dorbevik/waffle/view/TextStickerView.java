/*
 * Turns a text string into an off-screen bitmap and draws it through a Matrix, letting the user
 * drag, rotate and resize it by touch while a dashed box and two corner icons mark it as selected.
 * originalPoints holds the bitmap's four corners and centre in bitmap pixels, and points holds the
 * same ten values mapped through the matrix; each matrix change is followed by mapPoints, so hit
 * tests, the box and the icons follow the content. A touch passes from onTouchEvent to
 * resolveTouchMode, which picks a mode from the action and earlier state, then to rotate and scale
 * or to translate. Text setters rebuild the bitmap with updateBitmap and remap points against the
 * unchanged matrix.
 */
package cn.dorbevik.waffle.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.util.DensityUtil;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 自定义的水印控件
 */
public class TextStickerView extends View implements Sticker {

    /**
     * Handle indices follow the order in which findHandle tests the padded box corners: 0 top-left
     * (delete icon), 1 top-right, 2 bottom-right (scale icon), 3 bottom-left.
     */
    public static final int NO_HANDLE = -1;
    public static final int HANDLE_0 = 0;
    public static final int HANDLE_1 = 1;
    public static final int HANDLE_2 = 2;
    public static final int HANDLE_3 = 3;

    /**
     * MODE_ROTATE makes onTouchEvent rotate and then scale on the same event, MODE_TRANSLATE
     * drags, and MODE_ROTATE_EXTRA is the resting mode set on a press inside the sticker and on
     * each lift; MODE_SCALE is passed to setMatrix by scale.
     */
    public static final int MODE_NONE = -1;
    public static final int MODE_TRANSLATE = 0;
    public static final int MODE_SCALE = 1;
    public static final int MODE_ROTATE = 2;
    public static final int MODE_ROTATE_EXTRA = 3;
    public static final int MODE_TOUCH_EXTRA = 4;

    /**
     * Per-event movement in pixels from lastTouch, applied by translate.
     */
    private float deltaX = 0, deltaY = 0;
    /**
     * Multiplier for one event, not the total scale; getScaleValue reports the total.
     */
    private float scaleFactor = 1.0f;
    /**
     * Degrees turned since the previous event, applied by setMatrix around the mapped centre.
     */
    private float rotationDelta;
    /**
     * Both start as the angle from the bitmap centre to its bottom-right corner; rotate later
     * overwrites lastDegree with the last step, not a running total.
     */
    private float initialDegree;
    private float lastDegree;
    private Matrix matrix;
    private Point anchorPoint = new Point();
    private Point midPoint = new Point();
    private Point rotatePoint = new Point();
    private boolean twoFingers = false;
    /**
     * Start at the bitmap centre in bitmap pixels and move by the same steps as translate, so they
     * track drag offsets only, not rotation or scale.
     */
    private Point center;
    private Point originalCenter;
    // Bitmap
    private Bitmap contentBitmap;
    /**
     * Text size in pixels, kept in step with textPaint by init and setTextSize.
     */
    private float textSize = 0;
    /**
     * Selects the one-character-per-line layout in updateBitmap.
     */
    private boolean verticalText = false;
    private int contentWidth;
    private int contentHeight;
    /**
     * Ten floats: x,y pairs for the top-left, top-right, bottom-right and bottom-left corners,
     * then the centre at indices 8 and 9, in bitmap pixels; rebuilt by updateBitmap.
     */
    private float[] originalPoints;
    /**
     * Same layout as originalPoints after the matrix, in view pixels; findHandle, isInBounds,
     * scale, rotate and the drawing code read it.
     */
    private float[] points;
    // Border
    private Paint bitmapPaint;
    private Paint borderPaint;
    /**
     * Position of the previous consumed event; translate measures its step from here, so
     * onTouchEvent updates it after each event.
     */
    private Point lastTouch;
    private Point downTouch = new Point();
    // Delete Icon
    private Bitmap deleteIcon;
    private int deleteIconWidth;
    private int deleteIconHeight;
    // Scale Icon
    private Bitmap scaleIcon;
    private int scaleIconWidth;
    private int scaleIconHeight;
    // Store Text
    private TextPaint textPaint;
    private Typeface typeface;
    /**
     * Finger spacing and angle at the previous event; seeded when a second finger goes down (the
     * angle also on a press on handle 2) so the first move yields a step relative to that moment,
     * and zeroed when the gesture ends.
     */
    private float lastDistance;
    private float lastAngle;
    private StickerView.StickerListener listener;
    /**
     * Mode from the previous event; resolveTouchMode starts from it, so a drag keeps translating
     * once MODE_TRANSLATE is stored.
     */
    public int mode = MODE_ROTATE_EXTRA;
    /**
     * Selected stickers draw the border and icons, treat a press on handle 0 as delete and can
     * report clicks.
     */
    private boolean selected= true;
    /**
     * When false, onDraw paints nothing.
     */
    private boolean active = true;
    /**
     * Set on a press inside an already selected sticker; cleared by a move past the threshold, a
     * second finger or the lift.
     */
    private boolean tapCandidate = false;
    /**
     * Handle hit by the last press, NO_HANDLE if none; HANDLE_2 makes single-finger moves rotate
     * and scale.
     */
    public int handleIndex = NO_HANDLE;
    private Path path;
    private String text;

    // Initialize method
    public TextStickerView(Context context,String text) {
        // text must be non-null, since init measures it through updateBitmap; it is therefore
        // assigned before init runs.
        super(context);
        this.text=text;
        init();
    }

    /**
     * Frees the pixel memory of all three bitmaps when the view leaves the window and drops the
     * references.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        contentBitmap.recycle();
        deleteIcon.recycle();
        scaleIcon.recycle();
        contentBitmap = null;
        deleteIcon = null;
        scaleIcon = null;
    }

    public void setListener(StickerView.StickerListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: the paints must exist before updateBitmap measures the text, and updateBitmap
     * sets originalPoints and the content size that the points copy, the centre and the starting
     * translation all read.
     */
    private void init() {
        typeface = Typeface.DEFAULT;

        // Bitmap
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);

        // Border
        borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(DensityUtil.dpToPx(1));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setFilterBitmap(true);

        // Store Text
        textPaint = new TextPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        textPaint.setFilterBitmap(true);
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.create(typeface, Typeface.NORMAL));
        textPaint.setTextSize(DensityUtil.spToPx(30));
        textSize = DensityUtil.spToPx(30);

        path = new Path();
        path.lineTo(0, Float.MAX_VALUE);

        // Initialize bitmap
        updateBitmap();

        // Delete Icon
        deleteIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_sticker_delete);
        // Scale Icon
        scaleIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_sticker_scale);
        deleteIconWidth = DensityUtil.dpToPx(26);
        deleteIconHeight = DensityUtil.dpToPx(26);
        scaleIconWidth = DensityUtil.dpToPx(26);
        scaleIconHeight = DensityUtil.dpToPx(26);
        // points starts as a copy, so later mapPoints calls write into their own array rather than
        // into originalPoints.
        points = originalPoints.clone();
        matrix = new Matrix();
        //reset
        center = new Point(this.contentWidth / 2, this.contentHeight / 2);
        originalCenter = new Point(this.contentWidth / 2, this.contentHeight / 2);
        // Puts the bitmap centre at half the screen width on both axes, using integer division;
        // for a 1080 px wide screen and a 400 x 100 bitmap the shift is (340, 490).
        matrix.postTranslate(Session.screenWidth / 2-contentWidth/2, Session.screenWidth / 2-contentHeight/2);
        lastTouch = new Point(0, 0);

        // Dashes of 10 dp with 5 dp gaps, starting 1 px into the pattern.
        DashPathEffect dashPath = new DashPathEffect(new float[]{DensityUtil.dpToPx(10), DensityUtil.dpToPx(5)}, 1);
        borderPaint.setPathEffect(dashPath);

        // Find the inital degree between
        initialDegree = lastDegree = angleBetween(new Point(contentWidth, contentHeight), new Point(contentWidth / 2, contentHeight / 2));

        // No transform matches this mode, so the call only maps points through the starting
        // translation.
        setMatrix(MODE_NONE);
    }

    /**
     * Post-concatenates one transform so it acts in view space after all earlier ones; scale and
     * rotation pivot on the current mapped centre, so the sticker stays centred. Any other mode,
     * MODE_NONE included, changes nothing before the remap, which rewrites points from
     * originalPoints.
     */
    private void setMatrix(int mode) {
        switch (mode) {
            case MODE_SCALE:
                matrix.postScale(scaleFactor, scaleFactor, points[8], points[9]);
                break;

            case MODE_ROTATE:
                matrix.postRotate(rotationDelta, points[8], points[9]);
                break;

            case MODE_TRANSLATE:
                matrix.postTranslate(deltaX, deltaY);
                break;
        }

        matrix.mapPoints(points, originalPoints);
    }


    /**
     * Pads the axis-aligned box around the mapped corners by 12 dp and tests its four corners, in
     * index order, against a square reaching one scale-icon size from the touch on each side; the
     * first corner inside wins. For a 78 px icon, a touch at (70, 170) and a top-left corner at
     * (64, 164), the square runs from (−8, 92) to (148, 248), so the result is HANDLE_0.
     */
    private int findHandle(int x, int y) {
        // Create points
        int index = 0;
        float pad = DensityUtil.dpToPx(12);
        float left = NumberUtils.min(
                new float[]{points[0], points[2], points[4], points[6]});
        float top = NumberUtils.min(new float[]{points[1], points[3], points[5], points[7]});
        float right = NumberUtils.max(new float[]{points[0], points[2], points[4], points[6]});
        float bottom = NumberUtils.max(new float[]{points[1], points[3], points[5], points[7]});

        float[] handlePoints = new float[]{left - pad, top - pad, right + pad, top - pad,
                right + pad, bottom + pad, left - pad, bottom + pad};

        // Check Handle
        Rect rect = new Rect(
                x - scaleIconWidth,
                y - scaleIconHeight,
                x + scaleIconWidth,
                y + scaleIconHeight);

        for (int i = 0; i < handlePoints.length; i += 2) {
            if (rect.contains((int) handlePoints[i], (int) handlePoints[i + 1]))
                return index;
            index++;
        }

        return NO_HANDLE;
    }

    /**
     * Same 12 dp padded box as findHandle, edges included; once rotated, the box is wider than the
     * content, so touches near its corners also count as inside.
     */
    private boolean isInBounds(int x, int y) {
        float pad = DensityUtil.dpToPx(12);
        float left = NumberUtils.min(
                new float[]{points[0], points[2], points[4], points[6]});
        float top = NumberUtils.min(new float[]{points[1], points[3], points[5], points[7]});
        float right = NumberUtils.max(new float[]{points[0], points[2], points[4], points[6]});
        float bottom = NumberUtils.max(new float[]{points[1], points[3], points[5], points[7]});

        return x >= left - pad && y >= top - pad && x <= right + pad && y <= bottom + pad;
    }

    /**
     * A press outside the box and handles deselects and returns false, leaving the gesture to
     * other views. A press on the delete handle of a selected sticker calls onDelete, so the
     * listener must be set. Anything else resolves a mode, applies it, then records the position
     * as lastTouch; the press itself passes through here, which seeds lastTouch for the first
     * move.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (!isInBounds(x, y) &&
                findHandle(x, y) == NO_HANDLE && event.getAction() == MotionEvent.ACTION_DOWN) {
            selected = false;
            invalidate();
            return false;
        }
        else if (findHandle(x, y) == HANDLE_0 && event.getAction() == MotionEvent.ACTION_DOWN && selected) {
            handleIndex = HANDLE_0;
            listener.onDelete(this);
        }
        else {
            int mode = resolveTouchMode(event);

            switch (mode) {
                case MODE_ROTATE:
                    // Rotation runs before scaling on the same event; both pivot on the mapped
                    // centre, so neither moves it.
                    rotate(event);
                    scale(event);
                    break;

                case MODE_TRANSLATE:
                    translate(x,y);
                    break;
            }

            lastTouch.x = x;
            lastTouch.y = y;
            this.mode = mode;
            selected = true;
            invalidate();
        }
        return true;
    }

    /**
     * Returns the mode for this event and updates handle, tap and pinch state as a side effect;
     * the action is masked so secondary-pointer presses and lifts are recognised.
     */
    private int resolveTouchMode(MotionEvent event) {
        int mode = this.mode;

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                handleIndex = findHandle(x, y);
                downTouch.set(x, y);

                if (handleIndex != NO_HANDLE || isInBounds(x, y)) {
                    mode = MODE_ROTATE_EXTRA;
                    // Pressing handle 2 seeds lastAngle from the touch around the centre, so the
                    // first move rotates only by the change since the press.
                    if (handleIndex == HANDLE_2) {
                        if (!selected)
                            mode = MODE_NONE;

                        // Find the inital angle between
                        lastAngle = angleBetween(new Point(x, y),
                                new Point((int) points[8], (int) points[9]));
                    } else {
                        if (selected)
                            tapCandidate = true;
                    }
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (tapCandidate) {
                    // A move of more than 10 px on either axis from the press cancels the pending
                    // tap, so a drag never reports a click.
                    if (Math.abs(x - downTouch.x) > 10 ||
                            Math.abs(y - downTouch.y) > 10) {
                        tapCandidate = false;
                    }
                }

                // Handle one finger event(Translate, resize or rotate)
                if (event.getPointerCount() == 2 && twoFingers) {
                    mode = MODE_ROTATE;
                } else if (event.getPointerCount() == 1 && !twoFingers) {
                    if (handleIndex == HANDLE_2) {
                        // Rotate
                        mode = MODE_ROTATE;
                    } else if (this.mode == MODE_ROTATE_EXTRA) {
                        // Translate
                        mode = MODE_TRANSLATE;
                    }
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN:
                tapCandidate = false;

                // Handle two finger event(Rotate and resize)
                if (event.getPointerCount() == 2) {
                    // Seeds angle and spacing from the two pointers so the first pinch move
                    // applies only the change since this moment; a third finger leaves them
                    // untouched.
                    lastAngle = angleOf(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    lastDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    twoFingers = true;
                    mode = MODE_ROTATE;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // On ACTION_UP the lifting pointer is still counted, so a count of one marks the
                // end of the whole gesture and clears the pinch state.
                mode = MODE_ROTATE_EXTRA;
                if (event.getPointerCount() == 1) {
                    lastDistance = 0;
                    lastAngle = 0;
                    twoFingers = false;

                    // A click is reported only if the press began inside the selected sticker and
                    // ended within 10 px of the press.
                    if (tapCandidate) {
                        if (Math.abs(x - downTouch.x) < 10 &&
                                Math.abs(y - downTouch.y) < 10) {
                            listener.onStickerClick(this);
                        }

                        tapCandidate = false;
                    }
                }
                break;
        }

        return mode;
    }
    //移动
    private void translate(int x,int y) {
        // Example: lastTouch at (100, 200) and a move to (112, 195) give a step of (12, −5),
        // applied with postTranslate.
        deltaX = x - lastTouch.x;
        deltaY = y - lastTouch.y;

        center.x += deltaX;
        center.y += deltaY;
        originalCenter.x = center.x;
        originalCenter.y = center.y;
        setMatrix(MODE_TRANSLATE);
    }

    /**
     * Resizes about the mapped centre, refusing to shrink once the total scale is under 0.3 or to
     * grow once it is over 5; the limit is checked before applying, so one step can pass it, e.g.
     * 4.9 × 1.1 ≈ 5.39, after which only shrinking takes effect.
     */
    private void scale(MotionEvent event) {
        // Scale
        float left = NumberUtils.min(
                new float[]{points[0], points[2], points[4], points[6]});
        float top = NumberUtils.min(new float[]{points[1], points[3], points[5], points[7]});
        float right = NumberUtils.max(new float[]{points[0], points[2], points[4], points[6]});
        float bottom = NumberUtils.max(new float[]{points[1], points[3], points[5], points[7]});

        float distance = distance(right, bottom, left, top);
        if (event.getPointerCount() == 2) {
            float newDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            // With two fingers the factor is the spacing ratio between events; lastDistance is
            // updated even when a limit rejects the step, so a rejected step is not applied later.
            scaleFactor = newDistance / lastDistance;
            lastDistance = newDistance;
            if(getScaleValue() < 0.3f && scaleFactor < 1)
                return;
            if(getScaleValue() > 5f && scaleFactor > 1)
                return;
            setMatrix(MODE_SCALE);
        } else {
            // With one finger the factor compares the touch's distance from the box's top-left to
            // the box diagonal: for a box from (100, 100) to (300, 200) the diagonal is 223.6, and
            // a touch at (347, 223) is 275.9 away, giving 1.23.
            scaleFactor = distance(event.getX(), event.getY(), left, top) / distance;
            anchorPoint.x = (int) left;
            anchorPoint.y = (int) top;
            midPoint.x = (int) (anchorPoint.x + right) / 2;
            midPoint.y = (int) (anchorPoint.y + bottom) / 2;

            rotatePoint.x = (int) points[8];
            rotatePoint.y = (int) points[9];

            if(getScaleValue() < 0.3f && scaleFactor < 1)
                return;
            if(getScaleValue() > 5f && scaleFactor > 1)
                return;
            setMatrix(MODE_SCALE);
        }
    }

    /**
     * Turns by the change in angle since the last event and stores the new angle; two fingers
     * measure the line from the first pointer to the second, one finger measures the touch around
     * the mapped centre. A jump across ±180 yields a step near ±360, which is a whole turn and
     * leaves the sticker's look unchanged. Example: lastAngle 30 and a current angle of 34 rotate
     * by 4 degrees clockwise on screen.
     */
    private void rotate(MotionEvent event) {
        // Rotate
        if (event.getPointerCount() == 2) {
            rotationDelta =
                    angleBetween(new Point((int) event.getX(0), (int) event.getY(0)),
                            new Point((int) event.getX(1), (int) event.getY(1))) - lastAngle;

            lastAngle = angleBetween(new Point((int) event.getX(0), (int) event.getY(0)),
                    new Point((int) event.getX(1), (int) event.getY(1)));
        } else {
            rotationDelta =
                    angleBetween(new Point((int) event.getX(), (int) event.getY()),
                            new Point((int) points[8], (int) points[9])) - lastAngle;

            lastAngle = angleBetween(new Point((int) event.getX(), (int) event.getY()),
                    new Point((int) points[8], (int) points[9]));
        }

        setMatrix(MODE_ROTATE);
        lastDegree = rotationDelta;
    }

    /**
     * Truncates the coordinates to whole pixels before measuring, matching the points built in
     * rotate.
     */
    public float angleOf(float x1, float y1, float x2, float y2) {
        return angleBetween(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2));
    }

    /**
     * Returns the direction from point2 to point1 in degrees, clockwise from straight up on
     * screen, from −180 to 180: asin gives −90..90 from the horizontal offset alone, and offsets
     * pointing down are folded into the lower half. Offsets (10, 0) give 90, (0, 10) gives −180,
     * (5, 5) gives 180 − 45 = 135. Coincident points give NaN from 0/0 and return 0.
     */
    public float angleBetween(Point point1, Point point2) {
        float xDiff = point1.x - point2.x;
        float yDiff = point1.y - point2.y;
        float angle = (float) (Math.asin(xDiff / Math.sqrt((xDiff * xDiff + yDiff * yDiff)))
                * 180 / Math.PI);

        if (!Float.isNaN(angle)) {
            if (xDiff >= 0 && yDiff <= 0 || xDiff <= 0 && yDiff <= 0) {
                return angle;
            } else if (xDiff <= 0 && yDiff >= 0) {
                angle = -180 - angle;
                return angle;
            } else if (xDiff >= 0 && yDiff >= 0) {
                angle = 180 - angle;
                return angle;
            }
        }

        return 0;
    }

    private float distanceBetween(Point p1, Point p2) {
        return (float) Math.sqrt((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y));
    }

    private float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    /**
     * Draws the content through the matrix; while selected it adds the border and icons and calls
     * onFocus on every redraw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (active) {
            canvas.drawBitmap(contentBitmap, matrix, bitmapPaint);

            if (selected) {
                drawBorder(canvas);
                drawIcons(canvas);

                if (listener != null) {
                    listener.onFocus(this);
                }
            }
        }
    }

    //画边框
    private void drawBorder(Canvas canvas) {
        // Draw bounds
        float pad = DensityUtil.dpToPx(12);
        // The border follows the axis-aligned bounds of the mapped corners, padded by 12 dp, so
        // after rotation it encloses the turned content rather than hugging it.
        float left = NumberUtils.min(
                new float[]{points[0], points[2], points[4], points[6]});
        float top = NumberUtils.min(new float[]{points[1], points[3], points[5], points[7]});
        float right = NumberUtils.max(new float[]{points[0], points[2], points[4], points[6]});
        float bottom = NumberUtils.max(new float[]{points[1], points[3], points[5], points[7]});

        Path path = new Path();
        path.moveTo(left - pad, top - pad);
        path.lineTo(right + pad, top - pad);
        path.lineTo(right + pad, bottom + pad);
        path.lineTo(left - pad, bottom + pad);
        path.lineTo(left - pad, top - pad);

        canvas.drawPath(path, borderPaint);
    }

    //画按钮
    private void drawIcons(Canvas canvas) {
        // Each icon is 26 dp square and centred on a padded box corner: delete at top-left, where
        // findHandle reports HANDLE_0, and scale at bottom-right, reported as HANDLE_2. A null
        // source rectangle draws the whole icon scaled into the target.
        float pad = DensityUtil.dpToPx(12);
        float left = NumberUtils.min(
                new float[]{points[0], points[2], points[4], points[6]});
        float top = NumberUtils.min(new float[]{points[1], points[3], points[5], points[7]});
        float right = NumberUtils.max(new float[]{points[0], points[2], points[4], points[6]});
        float bottom = NumberUtils.max(new float[]{points[1], points[3], points[5], points[7]});

        // Draw delete icon
        RectF destRectF = new RectF(
                left - (deleteIconWidth / 2) - pad,
                top - (deleteIconHeight / 2) - pad,
                left + (deleteIconWidth / 2) - pad,
                top + (deleteIconHeight / 2) - pad);
        canvas.drawBitmap(deleteIcon, null, destRectF, bitmapPaint);

        // Draw scale icon
        destRectF = new RectF(
                right - (scaleIconWidth / 2) + pad,
                bottom - (scaleIconHeight / 2) + pad,
                right + (scaleIconWidth / 2) + pad,
                bottom + (scaleIconHeight / 2) + pad);
        canvas.drawBitmap(scaleIcon, null, destRectF, bitmapPaint);
    }

    /*
     * Getter methods
     */
    public float getDegree() {
        // For a rotation θ with uniform scale s the matrix holds s·cos θ at index 0 and −s·sin θ
        // at index 1, so the negated atan2 recovers θ without s; after postRotate(30) this returns
        // 30.
        float[] values = new float[9];
        matrix.getValues(values);
        return -(float) (Math.atan2(values[1], values[0]) * (180 / Math.PI));
    }

    //获取中心点
    public float[] getCenterPoint(){
        // Mapped centre in view pixels, in a new two-element array.
        return new float[]{points[8], points[9]};
    }

    //获取缩放尺度
    public float getScaleValue() {
        // Ratio of the mapped to the original centre-to-top-left distance; rotation and
        // translation keep distances, so this is the total uniform scale. For a 400 x 100 bitmap
        // the original distance is 206.2, and after doubling it is 412.3, giving 2.0.
        float originalSquareDistance = (originalPoints[8]-originalPoints[0])*(originalPoints[8]-originalPoints[0])+
                (originalPoints[9]-originalPoints[1])*(originalPoints[9]-originalPoints[1]);
        float squareDistance = (points[8]-points[0])*(points[8]-points[0])+
                (points[9]-points[1])*(points[9]-points[1]);

        return (float)Math.sqrt(squareDistance/originalSquareDistance);
    }

    public boolean getIsActive() {
        return active;
    }
    //获得当前宽度
    @Override
    public int getStickerWidth() {
        // Length of the mapped top edge, i.e. the bitmap width times the total scale, truncated;
        // rotation does not change it.
        return (int) Math.sqrt(Math.pow((points[0] - points[2]),2) + Math.pow((points[1]-points[3]),2));
    }

    public int getOriginalWidth() {
        // Unscaled bitmap width from the last updateBitmap.
        return contentWidth;
    }

    @Override
    public void setIsSelected(boolean isSelected){
        this.selected = isSelected;
        invalidate();
    }

    @Override
    public PointF getTranslate(){
        // Indices 2 and 5 hold the translation, which is where the bitmap's top-left corner lands,
        // not its centre.
        float[] values = new float[9];
        matrix.getValues(values);
        return new PointF(values[2], values[5]);
    }

    public boolean getIsSelected(){
        return selected;
    }

    public String getText(){
        return this.text;
    }

    //更新Bitmap，每次字符变化时应该调用
    private void updateBitmap() {
        // Rebuilds contentBitmap, the content size and originalPoints from the text and current
        // paint; callers remap points afterwards. getTextBounds gives the ink bounds relative to
        // the baseline.
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);

        // Empty text skips this branch even in vertical mode, so the horizontal branch with its
        // one-pixel minimum handles it.
        if (verticalText && !text.isEmpty()) {
            // Find correct padding
            float w[] = new float[text.length()];
            float s[] = new float[1];
            textPaint.getTextWidths(text, w);
            textPaint.getTextWidths(" ", s);

            String finalText = "";
            // The widest character sets the layout width, so each line holds about one character.
            float averageWidth = NumberUtils.max(w);

            for (int i = 0; i < text.length(); i++) {
                if (i == text.length() - 1) {
                    finalText += text.charAt(i);
                } else if (w[i] + w[i + 1] <= averageWidth){
                    int k = 0;
                    do {
                        k++;
                    } while (w[i] + (s[0] * (k + 1)) <= averageWidth);
                    finalText += text.charAt(i) + StringUtils.repeat(" ", k);
                } else {
                    finalText += text.charAt(i);
                }
            }

            // Centre-aligned lines with normal spacing and no extra font padding; the bitmap takes
            // the layout's full width and height.
            StaticLayout staticLayout = new StaticLayout(
                    finalText, textPaint, (int) averageWidth,
                    Layout.Alignment.ALIGN_CENTER, 1, 0, false);

            // Calculate bitmap size
            contentBitmap = Bitmap.createBitmap(
                    staticLayout.getWidth() + ((int) (0f * 2)),
                    staticLayout.getHeight() + ((int) (0f * 2)),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(contentBitmap);
            staticLayout.draw(canvas);
        } else {
            // Calculate bitmap size
            // Blank text has empty bounds; the bitmap keeps at least one pixel each way.
            contentBitmap = Bitmap.createBitmap(
                    Math.max(bounds.width(), 1) + ((int) (0f * 2)),
                    Math.max(bounds.height(), 1) + ((int) (0f * 2)),
                    Bitmap.Config.ARGB_8888);

            // Draw bitmap
            Canvas canvas = new Canvas(contentBitmap);
            // Drawing at x = −bounds.left with the baseline at −bounds.top puts the ink's top-left
            // at pixel (0, 0); bounds of (2, −40, 150, 10) give a 148 x 50 bitmap drawn from (−2,
            // 40).
            canvas.drawText(
                    text,
                    -bounds.left + ((float) 0),
                    bounds.height() - bounds.bottom + ((float) 0),
                    textPaint);
        }
        contentWidth = contentBitmap.getWidth();
        contentHeight = contentBitmap.getHeight();

        // The centre uses integer division, so a 149 px width puts it at 74.
        originalPoints = new float[]{
                0,
                0,
                contentWidth ,
                0,
                contentWidth ,
                contentHeight ,
                0,
                contentHeight ,
                contentWidth / 2 ,
                contentHeight / 2 ,
        };
    }

    public void setText(String text){
        // The matrix is unchanged, so the new bitmap keeps its top-left corner on screen and a
        // size change extends right and down in its own axes rather than around the centre.
        this.text=text;
        updateBitmap();
        matrix.mapPoints(points, originalPoints);
        invalidate();
    }

    //设置文本大小
    @Deprecated
    public void setTextSize(int size) {
        // Size is given in sp and converted to pixels for both the stored value and the paint.
        textSize = DensityUtil.spToPx(size);
        textPaint.setTextSize(DensityUtil.spToPx(size));
        updateBitmap();
        matrix.mapPoints(points, originalPoints);
        invalidate();
    }

    //设置文本颜色
    public void setTextColor(int color) {
        // Colour is baked into the bitmap, so it shows only after updateBitmap redraws it.
        textPaint.setColor(color);
        updateBitmap();
        matrix.mapPoints(points, originalPoints);
        invalidate();
    }

    //设置文本样式
    public void setTextStyle(int style) {
        // Each style is applied to the default typeface held in typeface, so styles replace one
        // another rather than stacking.
        textPaint.setTypeface(Typeface.create(typeface, style));
        updateBitmap();
        matrix.mapPoints(points, originalPoints);
        invalidate();
    }

    //设置是否竖排文字
    public void setVerticalText(boolean isVerticalText) {
        // Switches updateBitmap between the single-line and one-character-per-line layouts and
        // resizes the content to match.
        verticalText = isVerticalText;
        updateBitmap();
        matrix.mapPoints(points, originalPoints);
        invalidate();
    }

    public TextPaint getTextPaint() {
        // The live paint; changes made through it reach the bitmap only when a setter next runs
        // updateBitmap.
        return textPaint;
    }

    public boolean isVerticalText() {
        return verticalText;
    }
}
