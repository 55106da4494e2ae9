package com.h5g.math.games.shadowdiamond;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;

/**
 * Slot engine whose spins replace symbols in the visible window using a weighted schema, then pay
 * lines and, in the base game only, a themed scatter bonus whose major fixes the schema for all
 * its free spins.
 */
public class ShadowDiamond extends SlotEngine {
    private short [][] pays;
    private EvalStruct [][][][][][] paytable;
    private byte [][] schemas;
    private short [][][] perturbs;
    private ArrayList<Integer> schemaWeights;
    private WeightedTable bonusMajorWeights;
    private int bonusSymbolType;
    private int blankSymbolIndex;
    private int[] bonusSpinAwards;
    private int[] bonusMajorSchemas;


    /**
     * Returns the base spin followed by zero or more free spins, each evaluated at the request's
     * bet.
     */
    public EngineResponse doSpin(EngineRequest request)
    {
        int stops[];
        byte replacement[];
        byte window[][];
        EngineResponse result = new EngineResponse();

        // Choose the gaffed or random base game reel stops
        if (request.getGaffe() != null) {
            stops = ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips());
        } else {
            stops = ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
        }

        // Choose the replacement schema
        if ( (request.getGaffe() != null) && (request.getGaffe().getReplacement() != null) ) {
            replacement = request.getGaffe().getReplacement();
        } else {
            replacement = Replacement.randomReplacement(getRng(), getNumberOfReels(), getSchemas(),
                                                        getPerturbs(), getSchemaWeights());
        }

        // Generate the visible window and do the replacement
        window = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
        // Replacement must run on the window before any evaluation, since both line and scatter
        // wins read the replaced symbols.
        Replacement.performReplacement(window, replacement, getBlankSymbolIndex());

        // Create the normal spin record to be returned
        SpinRecord spinRecord = new SpinRecord(stops, replacement);

        // Select the bonus type to be used
        int major = getBonusMajorWeights().drawValue(0, getRng());
        if (request.getGaffe() != null) {
            if (request.getGaffe().getOption() != null) {
                // The first option value selects the major
                major = Integer.parseInt(request.getGaffe().getOption().split(",")[0]);
            }
        }


        // Evaluate the line wins for this spin
        spinRecord.addOutcomes(LinesEvaluation.evaluate(window, request.getBet(), getPaylines(), getPaytable(), getPays()));

        // Evaluate the scatters win for this spin
        spinRecord.addOutcomes(ScattersEvaluation.evaluateMajorThemedBonus(window, getSymbols(),
                                                                           getBonusSymbolType(), getBonusSpinAwards(),
                                                                           major));

        // Add the record to the response
        result.addSpin(spinRecord);

        // Now check if a bonus was triggered
        if (spinRecord.bonusTriggered()) {
            // Calculate the bonus free spins
            int spinCount = spinRecord.getSpinsWon();

            // The count is fixed at trigger time; free spins cannot retrigger because scatters are
            // not evaluated inside this loop.
            for (int i = 0; i < spinCount; i++) {
                // Retrieve the stops for the current free spin
                if (request.getGaffe() != null) {
                    // Free spin index i lets the gaffe supply per-spin stops; the RNG and reel
                    // count are passed so stops can still be drawn when the gaffe has none for
                    // this index.
                    stops = ReelStops.gaffeBonusStops(request.getGaffe(), getReelStrips(), i, getRng(),
                            getNumberOfReels());
                } else {
                    stops = ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
                }

                // Retrieve the replacement schema to use for the bonus spins
                replacement = getSchemas()[getBonusMajorSchemas()[major-1]];

                // Generate the visible window and do the replacement
                window = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
                Replacement.performReplacement(window, replacement, getBlankSymbolIndex());

                // Create a bonus record for this individual free spin
                SpinRecord bonusSpinRecord = new SpinRecord(stops, replacement);
                // Marks the record as a free spin so it is distinguishable from the base spin in
                // the response, which always holds the base spin first.
                bonusSpinRecord.setIsBonus();

                // Evaluate the line wins for this spin (scatters are not evaluated in bonus spins)
                bonusSpinRecord.addOutcomes(LinesEvaluation.evaluate(window, request.getBet(), getPaylines(), getPaytable(), getPays()));

                // Add the record to the response
                result.addSpin(bonusSpinRecord);
            }
        }

        return result;
    }

    public short[][] getPays()
    {
        return pays;
    }

    public EvalStruct[][][][][][] getPaytable()
    {
        return paytable;
    }

    public byte[][] getSchemas()
    {
        return schemas;
    }

    public short[][][] getPerturbs()
    {
        return perturbs;
    }

    public WeightedTable getBonusMajorWeights()
    {
        return bonusMajorWeights;
    }

    public int getBonusSymbolType()
    {
        return bonusSymbolType;
    }

    public int getBlankSymbolIndex()
    {
        return blankSymbolIndex;
    }

    public int[] getBonusSpinAwards()
    {
        return bonusSpinAwards;
    }

    public int[] getBonusMajorSchemas()
    {
        return bonusMajorSchemas;
    }

    public ArrayList<Integer> getSchemaWeights() { return schemaWeights; }

    public void setPays(short[][] pays)
    {
        this.pays = pays;
    }

    public void setPaytable(EvalStruct[][][][][][] paytable)
    {
        this.paytable = paytable;
    }

    public void setSchemas(byte[][] schemas)
    {
        this.schemas = schemas;
    }

    public void setPerturbs(short[][][] perturbs)
    {
        this.perturbs = perturbs;
    }

    public void setBonusMajorWeights(WeightedTable bonusMajorWeights)
    {
        this.bonusMajorWeights = bonusMajorWeights;
    }

    public void setBonusSymbolType(int bonusSymbolType)
    {
        this.bonusSymbolType = bonusSymbolType;
    }

    public void setBlankSymbolIndex(int blankSymbolIndex)
    {
        this.blankSymbolIndex = blankSymbolIndex;
    }

    public void setBonusSpinAwards(int[] bonusSpinAwards)
    {
        this.bonusSpinAwards = bonusSpinAwards;
    }

    public void setBonusMajorSchemas(int[] bonusMajorSchemas)
    {
        this.bonusMajorSchemas = bonusMajorSchemas;
    }

    public void setSchemaWeights(ArrayList<Integer> schemaWeights)
    {
        this.schemaWeights = schemaWeights;
    }

}
