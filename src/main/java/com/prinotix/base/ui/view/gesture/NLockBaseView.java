/*
 * Runs a 3x3 pattern-lock grid. It lays out the cell centers on the first draw, turns touch events
 * into an ordered list of selected cells, and leaves the drawing of cells and lines to subclasses.
 * A down event cancels any pending reset and clears the old pattern. Move events select unvisited
 * cells under the finger and track a trail point. The up event checks the length against minLength
 * and either reports the pattern through PatternListener or marks it as an error. The selected
 * list, cell states and touchEnabled are shared by touch handling, reset and the delayed
 * ResetTask.
 */
package com.prinotix.base.ui.view.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class NLockBaseView extends View {
    public interface PatternListener {

        void onPatternComplete(String password);

        void onPatternTooShort();
    }
    /**
     * This is the delay in milliseconds used by showErrorAndReset and scheduleDefaultReset before
     * the grid clears.
     */
    protected long resetDelay = 300;
    protected float cellSize;
    protected int width, height;
    /**
     * The entries of cells stay null until the first onDraw, because layout needs the final view
     * size.
     */
    protected boolean needsInit = true;
    protected boolean touchEnabled = true;
    protected Cell[][] cells = new Cell[3][3];
    /**
     * The 1f initializer applies only to spacingScale. hitRadius starts at 0 and is set in
     * layoutCells.
     */
    protected float hitRadius,spacingScale = 1f;
    protected PatternListener listener;
    /**
     * When this is true, selected and error cells get the normal image drawn underneath them
     * first.
     */
    protected boolean coverDrawing;
    /**
     * Cells are kept in the order they were touched, which is also the order of the password.
     */
    protected List<Cell> selectedCells = new ArrayList<Cell>();
    private Timer timer = new Timer();
    private boolean showTrail;
    /**
     * This is the finger position for the loose line from the last selected cell; it is drawn only
     * while showTrail is set.
     */
    private float trailX, trailY;
    private TimerTask resetTask;
    protected int minLength = 4;

    public NLockBaseView(Context context) {
        this(context, null);
    }

    public NLockBaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NLockBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after this class's field initializers but before any subclass's, so overrides
        // should only set fields declared here.
        configure();
    }

    protected void configure() {

    }


    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // When both specs are AT_MOST, as with wrap_content, the view takes the screen width as
        // its square side.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            int targetWidth = getResources().getDisplayMetrics().widthPixels;
            setMeasuredDimension(targetWidth, targetWidth);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mw = getMeasuredWidth();
        int mh = getMeasuredHeight();
        // Otherwise the view is squared to the smaller side, so a measured 1080x1500 becomes
        // 1080x1080.
        mw = mh = mw > mh ? mh : mw;
        setMeasuredDimension(mw, mh);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (needsInit) {
            // Layout runs once, on the first draw, when getWidth and getHeight are final.
            layoutCells();
            needsInit = false;
        }

        drawCells(canvas);
    }


    protected void loadBitmaps(){


    }
    private void layoutCells() {
        width = getWidth() - getPaddingLeft() - getPaddingRight();
        height = getHeight() - getPaddingTop() - getPaddingBottom();
        width = height = width > height ? height : width;

        // With 3 columns and spacingScale 1, the divisor is 3+1+6=10, so a 900px side gives
        // cellSize 90 and hitRadius 90.
        cellSize = (float) width / (cells.length + 1 + cells.length * 2 * spacingScale);
        hitRadius = spacingScale * cellSize;

        for (int y = 0; y < cells.length; y++) {
            for (int x = 0; x < cells.length; x++) {
                // Each center sits at padding + cellSize + hitRadius + index*(2*hitRadius +
                // cellSize). With the numbers above and no padding, the columns land at 180, 450
                // and 720, which leaves a 90px margin on each side.
                Cell cell = new Cell(getPaddingLeft() + cellSize + hitRadius + 2 * hitRadius * x + x * cellSize, getPaddingTop() + cellSize + hitRadius + 2 * hitRadius * y + y * cellSize);
                // The row-major index runs from 0 to 8, and these numbers become the digits of the
                // password.
                cell.index = y * cells.length + x;
                cells[y][x] = cell;
            }
        }
        // This comes after hitRadius is set, so subclasses can size their images to the hit
        // circle.
        loadBitmaps();
    }

    private void drawCells(Canvas canvas) {
        // Connectors are drawn before the cells, so the cell images sit on top of the lines.
        if (selectedCells.size() > 0) {
            Cell lastCell = selectedCells.get(0);
            for (int i = 1; i < selectedCells.size(); i++) {
                Cell nextCell = selectedCells.get(i);
                drawConnector(canvas, lastCell, nextCell);
                lastCell = nextCell;
            }
            if (showTrail) {
                // The trail ends at a temporary Cell at the finger position, whose state is
                // normal.
                drawConnector(canvas, lastCell, new Cell(trailX, trailY));
            }
        }
        for (int y = 0; y < cells.length; y++) {
            for (int x = 0; x < cells[y].length; x++) {
                Cell cell = cells[y][x];
                if (cell.state == Cell.STATE_SELECTED) {
                    if (coverDrawing) {
                        drawCell(canvas, cell);
                    }
                    drawSelectedCell(canvas, cell);
                } else if (cell.state == Cell.STATE_ERROR) {
                    if (coverDrawing) {
                        drawCell(canvas, cell);
                    }
                    drawErrorCell(canvas, cell);
                } else {
                    drawCell(canvas, cell);
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }

        // This is cleared on every event, so the trail disappears on up and on any event that does
        // not set it again.
        showTrail = false;
        float x = event.getX();
        float y = event.getY();
        boolean end = false;
        Cell cell = cellAt(x, y);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels a pending delayed reset, so the timer cannot wipe out the
                // new pattern.
                if (resetTask != null) {
                    resetTask.cancel();
                    resetTask = null;
                }
                reset();
                break;

            case MotionEvent.ACTION_MOVE:
                // A move over a cell that is already used skips the trail here; the branch below
                // shows it again unless that cell is the last one selected.
                if (cell != null && cell.state != Cell.STATE_NORMAL) {
                    break;
                }
                showTrail = true;
                trailX = x;
                trailY = y;
                break;

            case MotionEvent.ACTION_UP:
                end = true;
                break;
            default:
                break;
        }

        if (!end) {
            if (cell != null) {
                // Only cells in the normal state are added, so no cell can appear twice in a
                // pattern.
                if (cell.state == Cell.STATE_NORMAL) {
                    cell.state = Cell.STATE_SELECTED;
                    selectedCells.add(cell);
                } else if (!cell.equals(selectedCells.get(selectedCells.size() - 1))) {
                    showTrail = true;
                    trailX = x;
                    trailY = y;
                }
            }
        } else {
            // A single tapped cell is dropped without any callback.
            if (selectedCells.size() == 1) {
                reset();
            } else if (selectedCells.size() < minLength && selectedCells.size() > 0) {
                if (listener != null) {
                    listener.onPatternTooShort();
                }
                showErrorAndReset();
            } else if (selectedCells.size() >= minLength) {
                // Input stays off after a complete pattern until reset runs, for example through
                // scheduleReset.
                touchEnabled = false;
                if (listener != null) {
                    listener.onPatternComplete(getPassword());
                }
            }
        }
        postInvalidate();
        return true;
    }

    public void setOnCompleteListener(PatternListener listener) {
        this.listener = listener;
    }

    public void setPasswordMinLength(int num) {
        minLength = num;
    }

    public int getPasswordMinLength() {
        return minLength;
    }

    public void setCoverDrawing(boolean covered) {
        coverDrawing = covered;
    }

    public void showErrorAndReset() {
        showErrorAndResetAfter(resetDelay);
    }

    /**
     * Every selected cell is marked as an error so it draws with the error image until the
     * scheduled reset.
     */
    public void showErrorAndResetAfter(long time) {
        for (Cell cell : selectedCells) {
            cell.state = Cell.STATE_ERROR;
        }
        scheduleReset(time);
    }

    public void scheduleReset(long time) {
        if (resetTask != null) {
            resetTask.cancel();
            resetTask = null;
        }
        // A delay of 0 or 1 resets at once on the caller's thread; larger delays go through the
        // Timer and a ResetTask.
        if (time > 1) {
            resetTask = new ResetTask(this);
            timer.schedule(resetTask, time);
        } else {
            reset();
            postInvalidate();
        }
    }

    public void scheduleDefaultReset() {
        scheduleReset(resetDelay);
    }

    /**
     * The result is in degrees from -180 to 180. 0 points right, and positive angles turn toward
     * increasing y, which is down on screen.
     */
    protected float angleBetween(Cell from, Cell to) {
        return (float) Math.toDegrees(Math.atan2(to.y - from.y, to.x - from.x));
    }

    /**
     * Cells are scanned row by row and the first one whose center lies within hitRadius is
     * returned.
     */
    protected Cell cellAt(float x, float y) {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                Cell cell = cells[i][j];
                if (isWithinRadius(cell.x, cell.y, hitRadius, x, y)) {
                    return cell;
                }
            }
        }
        return null;
    }

    protected boolean isWithinRadius(float centerX, float centerY, float radius, float x, float y) {
        double d = Math.sqrt((centerX - x) * (centerX - x) + (centerY - y) * (centerY - y));
        // The test is strict, so a touch exactly on the radius misses the cell.
        return (d < radius);
    }

    /**
     * The password is the comma-joined indices in touch order, for example "0,4,8". It is empty
     * when fewer than minLength cells are selected.
     */
    protected String getPassword() {
        if (selectedCells.size() < minLength) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Cell cell : selectedCells) {
            sb.append(",");
            sb.append(cell.index);
        }
        // Each index was added with a comma in front of it, so the single leading comma is removed
        // here.
        return sb.deleteCharAt(0).toString();
    }

    /**
     * This resets only the cells in the selected list and turns input back on. It does not redraw,
     * so callers post an invalidate themselves.
     */
    public void reset() {
        for (Cell cell : selectedCells) {
            cell.state = Cell.STATE_NORMAL;
        }
        selectedCells.clear();
        touchEnabled = true;
    }

    // subclasses decide how cells and connectors are drawn
    protected abstract void drawCell(Canvas canvas, Cell cell);

    /**
     * Subclasses can read from.state to style a line, for example to color lines differently in
     * the error state.
     */
    protected abstract void drawConnector(Canvas canvas, Cell from, Cell to);

    protected abstract void drawSelectedCell(Canvas canvas, Cell cell);

    protected abstract void drawErrorCell(Canvas canvas, Cell cell);
}
