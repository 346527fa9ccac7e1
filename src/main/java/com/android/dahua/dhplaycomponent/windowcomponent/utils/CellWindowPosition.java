/*
 * Gives the rectangle a cell occupies inside a region, for split layouts of 1, 4, 6, 8, 9 or 16
 * cells fixed at construction. getCellWindowRect wraps the index with a modulo and hands it to one
 * private builder per count. Each builder derives unit sizes from the region and fills a Rect.
 * Cells are numbered left to right and top to bottom, as drawn in each builder; in the six- and
 * eight-cell layouts cell 0 is a large block covering several units.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.graphics.Rect;

import app.util.text.StringHelper2;

public class CellWindowPosition {
    /**
     * Cell count: it selects the builder and is the modulo divisor, so a count of zero makes
     * getCellWindowRect throw ArithmeticException.
     */
    public int mCellNumber = 0;
    public CellWindowPosition(int cellNumber)
    {
        mCellNumber = cellNumber;
    }
    /**
     * Returns null for any count other than 1, 4, 6, 8, 9 and 16. The index wraps: with four
     * cells, index 5 gives 5 % 4 = 1, the top-right quarter. Java's % keeps a negative sign, so -1
     * stays -1 and reaches a builder's default branch, which gives null from the four-cell builder
     * and an empty Rect from the others.
     */
    public Rect getCellWindowRect(int index, Rect rcRegion)
    {
        int cell_index = index % mCellNumber;
        switch (mCellNumber)
        {
            case 1:
                 // One cell covers the whole region, so the index is ignored.
                 return getOneCellWindowRect(rcRegion);
            case 4:
                return getFourCellWindowRect(cell_index,rcRegion);
            case 6:
                return getSixCellWindowRect(cell_index,rcRegion);
            case 8:
                return getEightCellWindowRect(cell_index ,rcRegion);
            case 9:
                return getNineCellWindowRect(cell_index,rcRegion);
            case 16:
                return getSixteenCellWindowRect(cell_index,rcRegion);
            default:
                return null;
        }
    }

    /**
     * Quarters the region with one vertical and one horizontal split. Some split lines come from
     * StringHelper2.scaleIndex called with 2, and others from the midpoint formula (far - near) /
     * 2 + near; for top 0 and bottom 601 that formula gives 300 by integer division.
     */
    private Rect getFourCellWindowRect(int index, Rect rcRegion) {
        Rect rect = new Rect();
        /**
         *      0   1
         *      2   3
         */
        switch (index){
            case 0:{
                int cell_one = rcRegion.left;
                int cell_two = rcRegion.top;
                // Cell 0's right edge is the scaleIndex split of the horizontal span, and its
                // bottom is the vertical midpoint.
                int cell_three = StringHelper2.scaleIndex(rcRegion.right,cell_one,2,cell_one);
                int cell_four = (rcRegion.bottom - cell_two) / 2 + cell_two;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 1:{
                // Cell 1 starts at the same scaleIndex split and runs to the right edge, sharing
                // cell 0's top and bottom.
                int cell_one = StringHelper2.scaleIndex(rcRegion.right,rcRegion.left,2,rcRegion.left);
                int cell_two = rcRegion.top;
                int cell_three = rcRegion.right;
                int cell_four = (rcRegion.bottom - cell_two) / 2 + cell_two;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 2:{
                int cell_one = rcRegion.left;
                // Cell 2 swaps cell 0's sources: its top comes from scaleIndex on the vertical
                // span and its right edge from the horizontal midpoint.
                int cell_two = StringHelper2.scaleIndex(rcRegion.bottom,rcRegion.top,2,rcRegion.top);
                int cell_three = (rcRegion.right - cell_one) / 2 + cell_one;
                int cell_four = rcRegion.bottom;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 3:{
                // Cell 3 takes its left from scaleIndex and its top from the midpoint, and reaches
                // the region's bottom-right corner.
                int cell_one = StringHelper2.scaleIndex(rcRegion.right,rcRegion.left,2,rcRegion.left);
                int cell_two = (rcRegion.bottom - rcRegion.top) / 2 + rcRegion.top;
                int cell_three = rcRegion.right;
                int cell_four = rcRegion.bottom;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            default:
                // Reached only for a negative index, since the modulo keeps other indices within 0
                // to 3; this builder returns null where the others return an empty Rect.
                return null;
        }
        return rect;
    }

    /**
     * Works on a 4 by 4 unit grid: cell 0 covers the top-left 3 by 3 units, cells 1 to 3 stack
     * down the right column, and cells 4 to 7 fill the bottom row, so the eight cells together
     * tile the grid.
     */
    private Rect getEightCellWindowRect(int index, Rect rcRegion) {
        /**
         *      0   0   0   1
         *      0   0   0   2
         *      0   0   0   3
         *      4   5   6   7
         */
        Rect rect = new Rect();
        // Units use integer division, so a region 803 wide gives 200-pixel columns that end at x
        // 800, and the last 3 pixels belong to no cell.
        int index_width = (rcRegion.right - rcRegion.left) / 4;
        int index_height = (rcRegion.bottom - rcRegion.top) / 4;
        switch (index){
            case 0:{
                int cell_one = rcRegion.left + index_width * 0;
                int cell_two = rcRegion.top + index_height * 0;
                // Right and bottom are the region origin plus unit counts times the unit size; with
                // left 0 and index_width 200, cell 0's right edge is 600.
                int cell_three = rcRegion.left + index_width * 2 + index_width;
                int cell_four = rcRegion.top + index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 1:{
                // Cells 1 to 3 sit in column 3, one unit each, moving one row down per index; with
                // a 200 by 150 unit at origin 0,0, cell 2 spans 600,150 to 800,300.
                int cell_one = rcRegion.left + index_width * 3;
                int cell_two = rcRegion.top + index_height * 0;
                int cell_three = rcRegion.left + index_width * 3 + index_width;
                int cell_four = rcRegion.top + index_height * 0 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 2:{
                int cell_one = rcRegion.left + index_width * 3;
                int cell_two = rcRegion.top + index_height * 1;
                int cell_three = rcRegion.left + index_width * 3 + index_width;
                int cell_four = rcRegion.top + index_height * 1 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 3:{
                int cell_one = rcRegion.left + index_width * 3;
                int cell_two = rcRegion.top + index_height * 2;
                int cell_three = rcRegion.left + index_width * 3 + index_width;
                int cell_four = rcRegion.top + index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 4:{
                // The bottom row is row 3, and cells 4 to 7 move one column right per index; with
                // the same unit, cell 5 spans 200,450 to 400,600.
                int cell_one = rcRegion.left + index_width * 0;
                int cell_two = rcRegion.top + index_height * 3;
                int cell_three = rcRegion.left + index_width * 0 + index_width;
                int cell_four = rcRegion.top + index_height * 3 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 5:{
                int cell_one = rcRegion.left + index_width * 1;
                int cell_two = rcRegion.top + index_height * 3;
                int cell_three = rcRegion.left + index_width * 1 + index_width;
                int cell_four = rcRegion.top + index_height * 3 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 6:{
                int cell_one = rcRegion.left + index_width * 2;
                int cell_two = rcRegion.top + index_height * 3;
                int cell_three = rcRegion.left + index_width * 2 + index_width;
                int cell_four = rcRegion.top + index_height * 3 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 7:{
                // Cell 7 is the bottom-right unit, directly below cell 3, spanning 600,450 to
                // 800,600 with that unit.
                int cell_one = rcRegion.left + index_width * 3;
                int cell_two = rcRegion.top + index_height * 3;
                int cell_three = rcRegion.left + index_width * 3 + index_width;
                int cell_four = rcRegion.top + index_height * 3 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            default:
                // Other indices, which can only be negative here, return the Rect unset, that is,
                // empty.
                return rect;
        }
        return rect;
    }

    /**
     * Works on a 3 by 3 unit grid: cell 0 covers the top-left 2 by 2 units, cells 1 and 2 fill the
     * top two units of the right column, and cells 3 to 5 form the bottom row. The unit width and
     * height each come from StringHelper2.scaleIndex called with 3 on that axis.
     */
    private Rect getSixCellWindowRect(int index, Rect rcRegion) {
        Rect rect = new Rect();
        /**
         *      0   0   1
         *      0   0   2
         *      3   4   5
         */
        int index_width = StringHelper2.scaleIndex(rcRegion.right,rcRegion.left,3,rcRegion.left);
        int index_height = StringHelper2.scaleIndex(rcRegion.bottom,rcRegion.top,3,rcRegion.top);
        switch (index){
            case 0:{
                int cell_one = rcRegion.left + index_width * 0;
                int cell_two = rcRegion.top + index_height * 0;
                // Left and top add the region's origin, but right and bottom are whole unit counts
                // from zero. With a 100 by 80 unit, cell 0 ends at 200,160 and cell 1 at x 300,
                // whatever the region's left edge.
                int cell_three = index_width * 1 + index_width;
                int cell_four = index_height * 1 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 1:{
                int cell_one = rcRegion.left + index_width * 2;
                int cell_two = rcRegion.top + index_height * 0;
                int cell_three = index_width * 2 + index_width;
                int cell_four = index_height * 0 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 2:{
                // Cell 2 sits under cell 1, in column 2 and row 1; with a 100 by 80 unit at origin
                // 0,0 it spans 200,80 to 300,160.
                int cell_one = rcRegion.left + index_width * 2;
                int cell_two = rcRegion.top + index_height * 1;
                int cell_three = index_width * 2 + index_width;
                int cell_four = index_height * 1 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 3:{
                // Cells 3 to 5 form row 2, one column per index from the left; with that unit,
                // cell 4 spans 100,160 to 200,240.
                int cell_one = rcRegion.left + index_width * 0;
                int cell_two = rcRegion.top + index_height * 2;
                int cell_three = index_width * 0 + index_width;
                int cell_four = index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 4:{
                int cell_one = rcRegion.left + index_width * 1;
                int cell_two = rcRegion.top + index_height * 2;
                int cell_three = index_width * 1 + index_width;
                int cell_four = index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 5:{
                int cell_one = rcRegion.left + index_width * 2;
                int cell_two = rcRegion.top + index_height * 2;
                int cell_three = index_width * 2 + index_width;
                int cell_four = index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            default:
                // Negative indices return an empty Rect.
                return rect;
        }
        return rect;
    }

    /**
     * Equal 3 by 3 grid: cell i is at column i % 3 and row i / 3, one unit each. Units and edges
     * are derived as in the six-cell builder, so right and bottom are (column + 1) and (row + 1)
     * units counted from zero.
     */
    private Rect getNineCellWindowRect(int index, Rect rcRegion) {
        /**
         *   0    1   2
         *   3    4   5
         *   6    7   8
         */
        Rect rect = new Rect();
        int index_width = StringHelper2.scaleIndex(rcRegion.right,rcRegion.left,3,rcRegion.left);
        int index_height = StringHelper2.scaleIndex(rcRegion.bottom,rcRegion.top,3,rcRegion.top);
        switch (index){
            case 0:{
                int cell_one = rcRegion.left + index_width * 0;
                int cell_two = rcRegion.top + index_height * 0;
                int cell_three = index_width * 0 + index_width;
                int cell_four = index_height * 0 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 1:{
                int cell_one = rcRegion.left + index_width * 1;
                int cell_two = rcRegion.top + index_height * 0;
                int cell_three = index_width * 1 + index_width;
                int cell_four = index_height * 0 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 2:{
                int cell_one = rcRegion.left + index_width * 2;
                int cell_two = rcRegion.top + index_height * 0;
                int cell_three = index_width * 2 + index_width;
                int cell_four = index_height * 0 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 3:{
                int cell_one = rcRegion.left + index_width * 0;
                int cell_two = rcRegion.top + index_height * 1;
                int cell_three = index_width * 0 + index_width;
                int cell_four = index_height * 1 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            // The centre cell, column 1 and row 1: with a 300 by 200 unit at origin 0,0 it spans
            // 300,200 to 600,400.
            case 4:{
                int cell_one = rcRegion.left + index_width * 1;
                int cell_two = rcRegion.top + index_height * 1;
                int cell_three = index_width * 1 + index_width;
                int cell_four = index_height * 1 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 5:{
                int cell_one = rcRegion.left + index_width * 2;
                int cell_two = rcRegion.top + index_height * 1;
                int cell_three = index_width * 2 + index_width;
                int cell_four = index_height * 1 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 6:{
                int cell_one = rcRegion.left + index_width * 0;
                int cell_two = rcRegion.top + index_height * 2;
                int cell_three = index_width * 0 + index_width;
                int cell_four = index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 7:{
                int cell_one = rcRegion.left + index_width * 1;
                int cell_two = rcRegion.top + index_height * 2;
                int cell_three = index_width * 1 + index_width;
                int cell_four = index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 8:{
                // Cell 8 is the bottom-right corner; its right and bottom edges are three units
                // out, which is 900 and 600 with that unit.
                int cell_one = rcRegion.left + index_width * 2;
                int cell_two = rcRegion.top + index_height * 2;
                int cell_three = index_width * 2 + index_width;
                int cell_four = index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            default:
                return rect;
        }
        return rect;
    }

    /**
     * Equal 4 by 4 grid: cell i is at column i % 4 and row i / 4. Units come from
     * StringHelper2.scaleIndex called with 4, and right and bottom are (column + 1) and (row + 1)
     * units counted from zero, as in the nine-cell builder.
     */
    private Rect getSixteenCellWindowRect(int index, Rect rcRegion) {
        /**
         *   0   1   2   3
         *   4   5   6   7
         *   8   9   10  11
         *   12  13  14  15
         */
        Rect rect = new Rect();
        int index_width = StringHelper2.scaleIndex(rcRegion.right,rcRegion.left,4,rcRegion.left);
        int index_height = StringHelper2.scaleIndex(rcRegion.bottom,rcRegion.top,4,rcRegion.top);
        switch (index){
            case 0:{
                int cell_one = rcRegion.left + index_width * 0;
                int cell_two = rcRegion.top + index_height * 0;
                int cell_three = index_width * 0 + index_width;
                int cell_four = index_height * 0 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 1:{
                int cell_one = rcRegion.left + index_width * 1;
                int cell_two = rcRegion.top + index_height * 0;
                int cell_three = index_width * 1 + index_width;
                int cell_four = index_height * 0 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 2:{
                int cell_one = rcRegion.left + index_width * 2;
                int cell_two = rcRegion.top + index_height * 0;
                int cell_three = index_width * 2 + index_width;
                int cell_four = index_height * 0 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 3:{
                int cell_one = rcRegion.left + index_width * 3;
                int cell_two = rcRegion.top + index_height * 0;
                int cell_three = index_width * 3 + index_width;
                int cell_four = index_height * 0 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 4:{
                int cell_one = rcRegion.left + index_width * 0;
                int cell_two = rcRegion.top + index_height * 1;
                int cell_three = index_width * 0 + index_width;
                int cell_four = index_height * 1 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 5:{
                // Cell 5 is column 1, row 1: with a 200 by 150 unit at origin 0,0 it spans 200,150
                // to 400,300.
                int cell_one = rcRegion.left + index_width * 1;
                int cell_two = rcRegion.top + index_height * 1;
                int cell_three = index_width * 1 + index_width;
                int cell_four = index_height * 1 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 6:{
                int cell_one = rcRegion.left + index_width * 2;
                int cell_two = rcRegion.top + index_height * 1;
                int cell_three = index_width * 2 + index_width;
                int cell_four = index_height * 1 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 7:{
                int cell_one = rcRegion.left + index_width * 3;
                int cell_two = rcRegion.top + index_height * 1;
                int cell_three = index_width * 3 + index_width;
                int cell_four = index_height * 1 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 8:{
                int cell_one = rcRegion.left + index_width * 0;
                int cell_two = rcRegion.top + index_height * 2;
                int cell_three = index_width * 0 + index_width;
                int cell_four = index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 9:{
                int cell_one = rcRegion.left + index_width * 1;
                int cell_two = rcRegion.top + index_height * 2;
                int cell_three = index_width * 1 + index_width;
                int cell_four = index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 10:{
                // Cell 10 is column 2, row 2, spanning 400,300 to 600,450 with the same unit.
                int cell_one = rcRegion.left + index_width * 2;
                int cell_two = rcRegion.top + index_height * 2;
                int cell_three = index_width * 2 + index_width;
                int cell_four = index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 11:{
                int cell_one = rcRegion.left + index_width * 3;
                int cell_two = rcRegion.top + index_height * 2;
                int cell_three = index_width * 3 + index_width;
                int cell_four = index_height * 2 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 12:{
                int cell_one = rcRegion.left + index_width * 0;
                int cell_two = rcRegion.top + index_height * 3;
                int cell_three = index_width * 0 + index_width;
                int cell_four = index_height * 3 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 13:{
                int cell_one = rcRegion.left + index_width * 1;
                int cell_two = rcRegion.top + index_height * 3;
                int cell_three = index_width * 1 + index_width;
                int cell_four = index_height * 3 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 14:{
                int cell_one = rcRegion.left + index_width * 2;
                int cell_two = rcRegion.top + index_height * 3;
                int cell_three = index_width * 2 + index_width;
                int cell_four = index_height * 3 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            case 15:{
                // Cell 15 ends four units along each axis, at 800,600 with that unit.
                int cell_one = rcRegion.left + index_width * 3;
                int cell_two = rcRegion.top + index_height * 3;
                int cell_three = index_width * 3 + index_width;
                int cell_four = index_height * 3 + index_height;
                rect.set(cell_one, cell_two, cell_three, cell_four);
            }break;
            default:
                return rect;
        }
        return rect;
    }

    /**
     * Copies rect's coordinates into a new Rect, so callers can change the result without altering
     * the region they passed in.
     */
    public Rect getOneCellWindowRect(Rect rect)
    {
        Rect rt = new Rect();
        rt.set(rect);
        return rt;
    }
}
