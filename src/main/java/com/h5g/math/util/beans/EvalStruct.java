package com.h5g.math.util.beans;

/**
 * A paytable entry: the symbol paid and how many of it.
 */
public class EvalStruct {
    private int symbol;
    /**
     * Also the column of pays used for this entry's win.
     */
    private int count;

    public EvalStruct(int symbol, int count)
    {
        this.symbol = symbol;
        this.count = count;
    }

    public int getSymbol() { return symbol; }

    public int getCount() { return count; }
}
