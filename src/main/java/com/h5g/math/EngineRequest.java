package com.h5g.math;

/**
 * A spin request: the bet and, when testing, a gaffe.
 */
public class EngineRequest {
    private long bet;
    private Gaffe gaffe;

    public EngineRequest(long bet, Gaffe gaffe)
    {
        this.bet = bet;
        this.gaffe = gaffe;
    }

    public long getBet() { return bet; }

    public Gaffe getGaffe() { return gaffe; }
}
