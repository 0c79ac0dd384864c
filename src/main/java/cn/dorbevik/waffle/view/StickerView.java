/*
 * Shows one sticker, rendered from an SVG path into a bitmap, and lets the user move, rotate,
 * scale, mirror or delete it by touch. All geometry lives in one Matrix: each gesture posts a
 * translate, scale or rotate through setMatrix, which then remaps the corners and center in
 * originPoints into mappedPoints. Hit tests, the dashed selection box and the three corner
 * controls all read the axis-aligned bounds of mappedPoints. onTouchEvent handles corner taps
 * first, then asks getActionMode for the gesture mode and applies it, carrying lastTouch,
 * lastAngle and lastDistance from one event to the next.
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
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.api2.Session;
import cn.dorbevik.waffle.util.DensityUtil;
import cn.dorbevik.waffle.util.ImageLoader;

import java.util.EventListener;

public class StickerView extends View implements Sticker {

    /**
     * getActionMode never returns MODE_SCALE; scaling is applied together with rotation under
     * MODE_ROTATE.
     */
    public final static int MODE_INVALID = -1;
    public final static int MODE_DRAG = 0;
    public final static int MODE_SCALE = 1;
    public final static int MODE_ROTATE = 2;
    public final static int MODE_IDLE = 3;

    public final static int HIT_NONE = -1;
    public final static int HIT_TOP_LEFT = 0;
    public final static int HIT_TOP_RIGHT = 1;
    public final static int HIT_BOTTOM_RIGHT = 2;
    public final static int HIT_BOTTOM_LEFT = 3;
    public final static int HIT_CENTER = 4;

    /**
     * dx, dy, scale and rotation hold only the current event's increment; setMatrix posts them
     * onto matrix, which accumulates the totals.
     */
    private float dx = 0, dy = 0, scale = 1, rotation;
    private Bitmap bitmap, deleteBitmap, scaleBitmap, mirrorBitmap;
    private Paint bitmapPaint, borderPaint;
    private Point startPoint = new Point(), midPoint = new Point(), rotationCenter = new Point(), lastTouch, center, lastCenter;
    private boolean isMultiTouch = false;
    public int editMode = MODE_IDLE;
    /**
     * Both arrays hold x,y pairs: four corners, then the center at indices 8 and 9. mappedPoints
     * is rewritten on every setMatrix.
     */
    private float[] originPoints, mappedPoints;
    private Matrix matrix;
    private boolean isSelected = true, isActive = true, mirrored = false;
    private int bitmapWidth, bitmapHeight, deleteWidth, deleteHeight, scaleWidth, scaleHeight, mirrorWidth, mirrorHeight;
    public int touchedIndex = HIT_NONE;
    private float initialDegree, lastDegree, lastAngle, lastDistance;
    private String svg;
    private StickerView.StickerListener listener;

    /**
     * Nulling the bitmaps makes onDraw skip drawing if the view is drawn again after they were
     * recycled.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bitmap != null) {
            bitmap.recycle();
        }
        if (deleteBitmap != null) {
            deleteBitmap.recycle();
        }
        if (scaleBitmap != null) {
            scaleBitmap.recycle();
        }
        if (mirrorBitmap != null) {
            mirrorBitmap.recycle();
        }
        bitmap = null;
        deleteBitmap = null;
        scaleBitmap = null;
        mirrorBitmap = null;
    }

    public void setListener(StickerView.StickerListener listener) {
        this.listener = listener;
    }

    /**
     * onFocus is called from every onDraw while selected, not once per selection; onDelete is
     * called when the top-left control is tapped.
     */
    public interface StickerListener extends EventListener {
        void onFocus(View sticker);

        void onDelete(Sticker sticker);

        void onStickerClick(Sticker sticker);
    }

    public StickerView(Context context, String svg) {
        super(context);
        this.svg = svg;
        loadBitmap(this.svg);
    }

    /**
     * Renders the SVG at a third of Session.screenWidth and then centers it on a screen-width
     * square, e.g. width 1080 with a 360x360 bitmap translates by (360, 360).
     */
    private void loadBitmap(String path) {

        bitmap = ImageLoader.loadSvgFile(path, Session.screenWidth / 3);

        // On a failed render, only isActive changes, and onDraw then draws nothing.
        if (bitmap == null) {
            if (listener != null) {
                listener.onDelete(this);
            }
            isActive = false;
            return;
        }

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        deleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sticker_delete);
        scaleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sticker_scale);
        mirrorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sticker_mirror);
        deleteWidth = DensityUtil.dpToPx(26);
        deleteHeight = DensityUtil.dpToPx(26);
        scaleWidth = DensityUtil.dpToPx(26);
        scaleHeight = DensityUtil.dpToPx(26);
        mirrorWidth = DensityUtil.dpToPx(26);
        mirrorHeight = DensityUtil.dpToPx(26);


        // four corners followed by the center
        originPoints = new float[]{0, 0, bitmapWidth, 0, bitmapWidth, bitmapHeight, 0, bitmapHeight, bitmapWidth / 2, bitmapHeight / 2};
        mappedPoints = originPoints.clone();
        matrix = new Matrix();
        center = new Point(bitmapWidth / 2, bitmapHeight / 2);
        lastCenter = new Point(bitmapWidth / 2, bitmapHeight / 2);
        matrix.postTranslate(Session.screenWidth / 2 - bitmapWidth / 2, Session.screenWidth / 2 - bitmapHeight / 2);
        lastTouch = new Point(0, 0);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);
        borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(DensityUtil.dpToPx(1));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setFilterBitmap(true);
        // Dashes are 10dp on, 5dp off, with a phase of 1px.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{DensityUtil.dpToPx(10), DensityUtil.dpToPx(5)}, 1);
        borderPaint.setPathEffect(dashPathEffect);
        initialDegree = lastDegree = angleBetween(new Point(bitmapWidth, bitmapHeight), new Point(bitmapWidth / 2, bitmapHeight / 2));
        // Mode -1 posts nothing and only maps the points, so mappedPoints shows the initial
        // translation before the first draw.
        setMatrix(-1);
    }

    /**
     * Scale and rotation pivot on the current mapped center, so the sticker stays in place while
     * it grows or turns.
     */
    private void setMatrix(int mode) {
        switch (mode) {
            case MODE_DRAG:
                matrix.postTranslate(dx, dy);
                break;
            case MODE_SCALE:
                matrix.postScale(scale, scale, mappedPoints[8], mappedPoints[9]);
                break;
            case MODE_ROTATE:
                matrix.postRotate(rotation, mappedPoints[8], mappedPoints[9]);
                break;

        }
        matrix.mapPoints(mappedPoints, originPoints);
    }

    /**
     * Uses the axis-aligned box around the mapped corners, so for a rotated sticker, touches in
     * that box but outside the bitmap also count.
     */
    private boolean isPointInside(int x, int y) {
        float minx = org.apache.commons.lang3.math.NumberUtils.min(new float[]{mappedPoints[0], mappedPoints[2], mappedPoints[4], mappedPoints[6]});
        float miny = org.apache.commons.lang3.math.NumberUtils.min(new float[]{mappedPoints[1], mappedPoints[3], mappedPoints[5], mappedPoints[7]});
        float maxx = org.apache.commons.lang3.math.NumberUtils.max(new float[]{mappedPoints[0], mappedPoints[2], mappedPoints[4], mappedPoints[6]});
        float maxy = org.apache.commons.lang3.math.NumberUtils.max(new float[]{mappedPoints[1], mappedPoints[3], mappedPoints[5], mappedPoints[7]});
        return (x >= minx) && (y >= miny) && (x <= maxx) && (y <= maxy);
    }


    /**
     * A down on the bottom-right control records the touch angle around the center; a second
     * finger records the angle and distance between the fingers and switches to rotate. A release
     * seen with one pointer clears that two-finger state, and every release returns MODE_IDLE.
     */
    private int getActionMode(MotionEvent event) {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        int mode = MODE_IDLE;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchedIndex = getHitIndex(touchX, touchY);
                if (touchedIndex != HIT_NONE || isPointInside(touchX, touchY)) {
                    if (touchedIndex == HIT_BOTTOM_RIGHT) {
                        mode = isSelected ? MODE_IDLE : MODE_INVALID;
                        lastAngle = angleBetween(new Point(touchX, touchY), new Point((int) mappedPoints[8], (int) mappedPoints[9]));
                    }
                } else
                    return editMode;
                return mode;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                if (event.getPointerCount() == 1) {
                    lastDistance = 0;
                    lastAngle = 0;
                    isMultiTouch = false;
                }
                return mode;
            case MotionEvent.ACTION_MOVE:
                // A one-finger move drags only from MODE_IDLE and with no two-finger gesture in
                // progress; otherwise editMode is returned unchanged.
                if (event.getPointerCount() == 2 && isMultiTouch) {
                    return MODE_ROTATE;
                } else if (event.getPointerCount() == 1 && !isMultiTouch) {
                    if (touchedIndex == HIT_BOTTOM_RIGHT) {
                        return MODE_ROTATE;
                    } else if (editMode == MODE_IDLE) {
                        return MODE_DRAG;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    lastAngle = angleBetween(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    lastDistance = distanceBetween(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    isMultiTouch = true;
                    return MODE_ROTATE;
                }
                break;
        }
        return editMode;
    }

    /**
     * Returns the first corner, in top-left, top-right, bottom-right, bottom-left order, inside a
     * box of twice scaleWidth by scaleHeight around the touch. E.g. with 52px each, a touch at
     * (140, 60) spans 88 to 192 and 8 to 112, so it hits a corner at (100, 100).
     */
    private int getHitIndex(int x, int y) {
        float minx = org.apache.commons.lang3.math.NumberUtils.min(new float[]{mappedPoints[0], mappedPoints[2], mappedPoints[4], mappedPoints[6]});
        float miny = org.apache.commons.lang3.math.NumberUtils.min(new float[]{mappedPoints[1], mappedPoints[3], mappedPoints[5], mappedPoints[7]});
        float maxx = org.apache.commons.lang3.math.NumberUtils.max(new float[]{mappedPoints[0], mappedPoints[2], mappedPoints[4], mappedPoints[6]});
        float maxy = org.apache.commons.lang3.math.NumberUtils.max(new float[]{mappedPoints[1], mappedPoints[3], mappedPoints[5], mappedPoints[7]});
        float[] orginPoints = {minx, miny, maxx, miny, maxx, maxy, minx, maxy};
        Rect rect = new Rect(x - scaleWidth, y - scaleHeight, x + scaleWidth, y + scaleHeight);
        int i = 0;
        for (i = 0; i < orginPoints.length; i += 2) {
            if (rect.contains((int) orginPoints[i], (int) orginPoints[i + 1])) {
                return i / 2;
            }
        }
        return HIT_NONE;
    }


    /**
     * A down outside the box and every control deselects and returns false so the touch can reach
     * views below; every other event returns true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        if (!isPointInside(touchX, touchY) && getHitIndex(touchX, touchY) == HIT_NONE && event.getAction() == MotionEvent.ACTION_DOWN) {
            isSelected = false;
            invalidate();
            return false;
        }


        // These taps act only while selected. A bottom-left tap flips the bitmap and sets editMode
        // to MODE_INVALID, so later moves of the same touch neither drag nor rotate.
        if (getHitIndex(touchX, touchY) == HIT_TOP_LEFT && event.getAction() == MotionEvent.ACTION_DOWN && isSelected) {
            touchedIndex = 0;
            listener.onDelete(this);

        } else if (getHitIndex(touchX, touchY) == HIT_BOTTOM_LEFT && event.getAction() == MotionEvent.ACTION_DOWN && isSelected) {
            setMirror(!mirrored);
            touchedIndex = 3;
            editMode = -1;
            invalidate();
        } else {
            // In MODE_ROTATE, rotation and scale are both applied, so one gesture turns and
            // resizes together; lastTouch is then updated for the next drag.
            int mode = getActionMode(event);
            switch (mode) {
                case MODE_DRAG:
                    dragTo(touchX, touchY);
                    break;
                case MODE_SCALE:
                    break;
                case MODE_ROTATE:
                    rotateBy(event);
                    scaleOrRotate(event);
                    break;
            }
            lastTouch.x = touchX;
            lastTouch.y = touchY;
            editMode = mode;
            isSelected = true;
            invalidate();
        }

        return true;
    }

    /**
     * E.g. lastTouch (100, 100) and a touch at (110, 95) post a translate of (10, -5).
     */
    private void dragTo(int x, int y) {
        dx = x - lastTouch.x;
        dy = y - lastTouch.y;
        center.x = (int) (center.x + dx);
        center.y = (int) (center.y + dy);
        lastCenter.x = center.x;
        lastCenter.y = center.y;
        setMatrix(MODE_DRAG);
    }

    /**
     * With two fingers, the factor is the current finger distance over the previous one. With one
     * finger, it is the touch's distance from the box's top-left corner over the box diagonal.
     */
    private void scaleOrRotate(MotionEvent event) {
        float x1, y1, x2, y2, distance;
        float minx = org.apache.commons.lang3.math.NumberUtils.min(new float[]{mappedPoints[0], mappedPoints[2], mappedPoints[4], mappedPoints[6]});
        float miny = org.apache.commons.lang3.math.NumberUtils.min(new float[]{mappedPoints[1], mappedPoints[3], mappedPoints[5], mappedPoints[7]});
        float maxx = org.apache.commons.lang3.math.NumberUtils.max(new float[]{mappedPoints[0], mappedPoints[2], mappedPoints[4], mappedPoints[6]});
        float maxy = org.apache.commons.lang3.math.NumberUtils.max(new float[]{mappedPoints[1], mappedPoints[3], mappedPoints[5], mappedPoints[7]});
        float originDistance = distanceBetween(maxx, maxy, minx, miny);

        if (event.getPointerCount() == 2) {
            x2 = event.getX(1);
            y2 = event.getY(1);
            x1 = event.getX(0);
            y1 = event.getY(0);
            distance = distanceBetween(x1, y1, x2, y2);

            scale = distance / lastDistance;    //前后两次的距离
            lastDistance = distance;

            //避免缩放到最小界限后，会有突变的值影响图片大小
            if ((getScaleValue() < 0.3f && scale < 1f) ||
                    (getScaleValue() > 5f && scale > 1f))
                return;
            else
                setMatrix(MODE_SCALE);
        } else {

            // E.g. a 200px diagonal and a touch 220px from the top-left corner give scale 1.1,
            // posted about the center.
            distance = distanceBetween(event.getX(), event.getY(), minx, miny);

            scale = distance / originDistance;
            startPoint.x = (int) minx;
            startPoint.y = (int) miny;
            midPoint.x = (int) (startPoint.x + maxx) / 2;
            midPoint.y = (int) (startPoint.y + maxy) / 2;
            rotationCenter.x = (int) mappedPoints[8];
            rotationCenter.y = (int) mappedPoints[9];
            if ((getScaleValue() < 0.3f && scale < 1f) ||
                    (getScaleValue() > 5f && scale > 1f))
                return;
            else
                setMatrix(MODE_SCALE);
        }
    }

    /**
     * Posts only the angle change since the previous event, e.g. from 30 to 35 degrees turns by 5,
     * then lastAngle advances.
     */
    private void rotateBy(MotionEvent event) {
        if (event.getPointerCount() == 2)   //双指
        {
            rotation = angleBetween(new Point((int) event.getX(0), (int) event.getY(0)), new Point((int) event.getX(1), (int) event.getY(1))) - lastAngle;
            lastAngle = angleBetween(new Point((int) event.getX(0), (int) event.getY(0)), new Point((int) event.getX(1), (int) event.getY(1)));
        } else    //单指
        {
            rotation = angleBetween(new Point((int) event.getX(), (int) event.getY()), new Point((int) mappedPoints[8], (int) mappedPoints[9])) - lastAngle;
            lastAngle = angleBetween(new Point((int) event.getX(), (int) event.getY()), new Point((int) mappedPoints[8], (int) mappedPoints[9]));
        }
        setMatrix(MODE_ROTATE);
        lastDegree = rotation;
    }

    public float angleBetween(float x1, float y1, float x2, float y2) {
        return angleBetween(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2));
    }

    /**
     * Gives the direction of pt1 from pt2 in degrees from asin of the x offset: -90 to 90 when pt1
     * is level or above, folded to 90..180 or -180..-90 below, directly below giving -180. Equal
     * points make 0/0 NaN and return 0.
     */
    public float angleBetween(Point pt1, Point pt2) {
        float x = pt1.x - pt2.x;
        float y = pt1.y - pt2.y;
        float angle = (float) (Math.asin(x / Math.sqrt(x * x + y * y)) * 180 / Math.PI);
        if (!Float.isNaN(angle))
            if ((x >= 0 && y <= 0) || (x <= 0 && y <= 0))
            {
                return angle;
            } else if (x <= 0 && y >= 0)
            {
                return -180 - angle;
            } else if (x >= 0 && y >= 0)
            {
                return 180 - angle;
            }
        return 0;
    }

    private float distanceBetween(Point p1, Point p2) {
        return (float) Math.sqrt((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y));
    }

    private float distanceBetween(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isActive && bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            if (isSelected) {
                drawBorder(canvas);
                drawControls(canvas);
                if (listener != null) {
                    listener.onFocus(this);
                }
            }
        }
    }

    private void drawBorder(Canvas canvas) {
        float minx = org.apache.commons.lang3.math.NumberUtils.min(new float[]{mappedPoints[0], mappedPoints[2], mappedPoints[4], mappedPoints[6]});
        float miny = org.apache.commons.lang3.math.NumberUtils.min(new float[]{mappedPoints[1], mappedPoints[3], mappedPoints[5], mappedPoints[7]});
        float maxx = org.apache.commons.lang3.math.NumberUtils.max(new float[]{mappedPoints[0], mappedPoints[2], mappedPoints[4], mappedPoints[6]});
        float maxy = org.apache.commons.lang3.math.NumberUtils.max(new float[]{mappedPoints[1], mappedPoints[3], mappedPoints[5], mappedPoints[7]});
        Path path = new Path();
        path.moveTo(minx, miny);
        path.lineTo(maxx, miny);
        path.lineTo(maxx, maxy);
        path.lineTo(minx, maxy);
        path.lineTo(minx, miny);
        canvas.drawPath(path, borderPaint);
    }

    private void drawControls(Canvas canvas) {
        float minx = org.apache.commons.lang3.math.NumberUtils.min(new float[]{mappedPoints[0], mappedPoints[2], mappedPoints[4], mappedPoints[6]});
        float miny = org.apache.commons.lang3.math.NumberUtils.min(new float[]{mappedPoints[1], mappedPoints[3], mappedPoints[5], mappedPoints[7]});
        float maxx = org.apache.commons.lang3.math.NumberUtils.max(new float[]{mappedPoints[0], mappedPoints[2], mappedPoints[4], mappedPoints[6]});
        float maxy = org.apache.commons.lang3.math.NumberUtils.max(new float[]{mappedPoints[1], mappedPoints[3], mappedPoints[5], mappedPoints[7]});
        canvas.drawBitmap(deleteBitmap, null, new RectF(minx - deleteWidth / 2, miny - deleteHeight / 2, minx + deleteWidth / 2, miny + deleteHeight / 2), bitmapPaint);
        canvas.drawBitmap(scaleBitmap, null, new RectF(maxx - scaleWidth / 2, maxy - scaleHeight / 2, maxx + scaleWidth / 2, maxy + scaleHeight / 2), bitmapPaint);
        canvas.drawBitmap(mirrorBitmap, null, new RectF(minx - mirrorWidth / 2, maxy - mirrorHeight / 2, minx + mirrorWidth / 2, maxy + mirrorHeight / 2), bitmapPaint);
    }

    /**
     * atan2 of MSKEW_X (minus sine) and MSCALE_X (cosine) gives the negated angle, so negating
     * again returns the net postRotate angle, e.g. 30.
     */
    public float getDegree() {
        float[] values = new float[9];
        matrix.getValues(values);
//计算旋转的角度
        double angle = Math.atan2(values[1], values[0]);
        return -(float) (angle * (180 / Math.PI));
    }

    public float[] getCenterPoint() {
        return new float[]{mappedPoints[8], mappedPoints[9]};
    }

    /**
     * Compares the current and original corner-to-center distance, so rotation and translation
     * cancel, e.g. 282.8 against 141.4 gives 2.
     */
    public float getScaleValue() {
        float origin = (originPoints[8] - originPoints[0]) * (originPoints[8] - originPoints[0]) +
                (originPoints[9] - originPoints[1]) * (originPoints[9] - originPoints[1]);
        float mapped = (mappedPoints[8] - mappedPoints[0]) * (mappedPoints[8] - mappedPoints[0]) +
                (mappedPoints[9] - mappedPoints[1]) * (mappedPoints[9] - mappedPoints[1]);
        return (float) Math.sqrt(mapped / origin);
    }

    /**
     * These matrix entries include the shifts from scaling and rotating about the center, not only
     * drags.
     */
    @Override
    public PointF getTranslate() {
        float[] values = new float[9];
        matrix.getValues(values);
        return new PointF(values[2], values[5]);
    }

    /**
     * Returns the sticker's own live matrix instead of the View transform, so a caller's changes
     * move the sticker.
     */
    @Override
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Length of the mapped top edge, so it follows scale but not rotation.
     */
    @Override
    public int getStickerWidth() {
        return (int) Math.sqrt(Math.pow(mappedPoints[0] - mappedPoints[2], 2) + Math.pow(mappedPoints[1] - mappedPoints[3], 2));
    }

    public boolean getIsActive() {
        return isActive;
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
        invalidate();
    }

    /**
     * Replaces the bitmap with a horizontally flipped copy and recycles the old one; the matrix is
     * untouched, so position, scale and rotation stay.
     */
    public void setMirror(boolean isMirror) {
        mirrored = isMirror;
        Matrix matrix = new Matrix(); //创建操作图片用的Matrix对象
        Bitmap bitmap1;
        matrix.preScale(-1, 1);
        Bitmap tempBitmap = bitmap;
        bitmap1 = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(), matrix, false);
        bitmap1.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        bitmap = bitmap1;
        tempBitmap.recycle();
        invalidate();
    }

    public boolean isMirror() {
        return mirrored;
    }


    public String getSvg() {
        return svg;
    }

}
