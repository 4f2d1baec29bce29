/*
 * Holds one grid point's center, its drawing state and its row-major index. Two cells are equal
 * when their coordinates match, whatever their state or index.
 */
package com.prinotix.base.ui.view.gesture;

/**
 * A single point of the gesture grid.
 */
public class Cell {
    public static int STATE_NORMAL = 0, STATE_SELECTED = 1, STATE_ERROR = 2;

    public float x, y;
    public int state = STATE_NORMAL;
    public int index = 0;

    public Cell(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj instanceof Cell) {
            Cell other = (Cell) obj;
            if (other.x == x && other.y == y) {
                ret = true;
            }
        }
        return ret;
    }
}
