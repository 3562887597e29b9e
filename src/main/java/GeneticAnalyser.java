/**
 * Contract for stepping through DNA as a series of noise and repeat results.
 */
public interface GeneticAnalyser {

    public void setRepeatBeginSequence( String begin );
    public void setRepeatEndSequence( String end );
    public void setDna( String dna );

    public boolean hasNext();
    public GeneticResult next();
}
