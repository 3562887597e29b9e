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
        return pos < dna.length();
    }

    public GeneticResult next() {
        int begin = dna.indexOf( beginMarker, pos );
        if( begin != pos ) {
            // Noise runs up to the next begin marker, or to the end of the DNA.
            int end = begin < 0 ? dna.length() : begin;
            String noise = dna.substring( pos, end );
            pos = end;
            return GeneticResult.createRandom( noise );
        }

        int start = pos + beginMarker.length();
        int end = dna.indexOf( endMarker, start );
        String section = dna.substring( start, end );
        pos = end + endMarker.length();

        // The smallest unit divides the section's length, and the section shifted by it is itself.
        int len = section.length();
        int unit = 1;
        while( unit < len && ( len % unit != 0 || !section.regionMatches( unit, section, 0, len - unit ) ) ) {
            unit++;
        }
        return GeneticResult.createRepeat( len / unit, section.substring( 0, unit ) );
    }
}
