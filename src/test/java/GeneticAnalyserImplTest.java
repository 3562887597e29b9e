/*
 * Tests GeneticAnalyserImpl through the GeneticAnalyser interface: the helper sets GGG and TTT
 * markers, then the DNA, and each test pulls results in order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class GeneticAnalyserImplTest {

    private GeneticAnalyser analyse( String dna ) {
        GeneticAnalyser ga = new GeneticAnalyserImpl();
        ga.setRepeatBeginSequence( "GGG" );
        ga.setRepeatEndSequence( "TTT" );
        ga.setDna( dna );
        return ga;
    }

    // Head noise, a section whose unit repeats inside itself, an adjacent section, tail noise.
    @Test
    public void resultsComeInOrderWithTheSmallestUnit() {
        // Between markers, ACACAC (6 letters) is reported as unit AC with count 3, not ACAC, and
        // CAGCAG as CAG with count 2.
        GeneticAnalyser ga = analyse( "CA" + "GGG" + "ACACAC" + "TTT" + "GGG" + "CAGCAG" + "TTT" + "AC" );
        String[] expected = {
                "GeneticResult(RANDOM,CA,1)",
                "GeneticResult(REPEAT,AC,3)",
                "GeneticResult(REPEAT,CAG,2)",
                "GeneticResult(RANDOM,AC,1)",
        };
        for( int t = 0; t < expected.length; t++ ) {
            // Matches toString text, so any change to GeneticResult's format fails this.
            assertEquals( expected[t], ga.next().toString() );
        }
        assertFalse( ga.hasNext() );
    }

    @Test
    public void emptyDnaGivesNoResult() {
        // Empty DNA must give no result, not an empty RANDOM.
        assertFalse( analyse( "" ).hasNext() );
    }
}
