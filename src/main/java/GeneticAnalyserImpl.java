/**
 * The setters only store the strings given; the tester sets both markers and the DNA once, before
 * any hasNext call.
 */
public class GeneticAnalyserImpl
        implements GeneticAnalyser {

    private String beginMarker;
    private String endMarker;
    private String dna;

    private int pos;

    public GeneticAnalyserImpl() {

    }

    /** The sequence to look for to start a repeat section */
    public void setRepeatBeginSequence( String begin ) {
        beginMarker = begin;
    }

    /** The sequence to look for to end a repeat section */
    public void setRepeatEndSequence( String end ) {
        endMarker = end;
    }

    /** The DNA to analyse. */
    public void setDna( String dna ) {
        this.dna = dna;
    }

    public boolean hasNext() {
        return false;
    }

    public GeneticResult next() {
        return null;
    }
}
