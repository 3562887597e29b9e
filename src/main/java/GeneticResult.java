/**
 * Holds one item produced by the analyser: its kind, a count and a sequence; instances come only
 * from the two factory methods because the constructor is private.
 */
public class GeneticResult {

    public static final int RANDOM = 0;
    public static final int REPEAT = 1;

    public static final GeneticResult createRandom( String data ) {
        // Noise is always reported with a count of one.
        return new GeneticResult( RANDOM, 1, data );
    }

    public static final GeneticResult createRepeat( int repeats, String data ) {
        return new GeneticResult( REPEAT, repeats, data );
    }

    private int what;
    private int count;
    private String data;

    private GeneticResult( int what, int count, String sequence ) {
        this.what = what;
        this.count = count;
        this.data = sequence;
    }

    // What this sequence represents
    public int getWhat() {
        return what;
    }

    // When the sequence is a repeat section, the number of repeats.
    public int getCount() {
        return count;
    }

    // The actual sequence found.
    public String getData() {
        return data;
    }

    public String toString() {
        // Any kind other than RANDOM prints as REPEAT, and the count comes last.
        return "GeneticResult(" + ( what == RANDOM ? "RANDOM" : "REPEAT" ) + "," + data + "," + count + ")";
    }
}
