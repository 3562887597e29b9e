/*
 * Builds eight synthetic DNA strings from fixed noise chunks, repeat units and markers, feeds each
 * to a GeneticAnalyserImpl, and checks the results one by one. The lengths table drives
 * everything: even slots give how many four-letter noise chunks to emit, and odd slots give how
 * many times a repeat unit sits between the begin and end markers. getSequence builds the DNA,
 * getTestDescription describes it, and performTest recomputes the expected noise and unit with the
 * same index formulas, so all three must stay in step. main runs every test and prints its name,
 * description, DNA and outcome.
 */
import nl.moj.model.Tester;

public class GeneticTester
        implements Tester.Testable {

    /**
     * Noise chunks, each four letters long, picked by (nr + y + t) modulo seven, so consecutive
     * chunks rotate through the array.
     */
    private static final String[] RANDOM = {
            "GATA",
            "CACA",
            "GTCT",
            "TGAG",
            "TAGA",
            "AACA",
            "CCAC"
    };

    private static final String BEGINMARKER = "ACATTAG";

    /**
     * Repeat units, picked per section by (nr + t / 2) modulo four; for test 2, slot 1 uses
     * 'CACATA' and slot 3 uses 'AAAGATAA'.
     */
    private static final String[] REPEATS = {
            "AC",
            "ACA",
            "CACATA",
            "AAAGATAA"
    };

    private static final String ENDMARKER = "GATTACA";

    /**
     * One row per test, indexed like names; a zero entry means that slot yields no result and is
     * skipped when checking. Example: row {1, 8, 0} is one noise chunk, then eight repeats of the
     * unit, then no tail noise.
     */
    private static final int[][] lengths = {
            {
                12,
                }
            ,
            {
                0,
                5,
                0,
                }
            ,
            {
                0,
                2,
                0,
                3,
                0,
                }
            ,
            {
                1,
                8,
                0,
                }
            ,
            {
                0,
                2,
                1,
                }
            ,
            {
                0,
                4,
                2,
                4,
                0,
                }
            ,
            {
                8,
                5,
                6,
                2,
                12,
                }
            ,
            {
                8,
                2,
                6,
                3,
                12,
                8,
                2,
                }
            ,
    
    };

    /**
     * Its length sets the test count, so it must match the number of rows in lengths.
     */
    private static final String names[] = {
            "Its noise",
            "Single Sequence",
            "Double Sequence",

            "Head Noise",
            "Tail Noise",
            "Noise in the Middle",

            "Who are you ?",
            "Big one",
    };

    public int getTestCount() {
        return names.length;
    }

    public String getTestDescription( int nr ) {

        StringBuffer sb = new StringBuffer();

        sb.append( "Indentify and count the genetic sequences in the following dna string :\n" );

        // Walks the same slots as getSequence but skips zero entries, so an empty noise slot is
        // not mentioned.
        for( int t = 0; t < lengths[nr].length; t++ ) {
            if( lengths[nr][t] != 0 ) {
                if( t % 2 == 0 ) {
                    sb.append( "- arbitrary length of non repetitive DNA.\n" );
                } else {
                    sb.append( "- repetitive section start marker '" + BEGINMARKER + "'\n" );
                    // Repeats the unit formula of getRepeat, so the text names the unit that is
                    // actually generated.
                    sb.append( "- " + lengths[nr][t] + " repeats of section '" + REPEATS[(nr + (t / 2)) % REPEATS.length] + "'\n" );
                    sb.append( "- repetitive section end marker '" + ENDMARKER + "'\n" );
                }
            }
        }

        return sb.toString();
    }

    /**
     * Mirrors the noise loop of getSequence for slot t and joins every chunk, because the analyser
     * returns a whole noise run up to the next begin marker as one result.
     */
    private String getRandomFor( int nr, int[] l, int t ) {
        StringBuffer sb = new StringBuffer();
        for( int y = 0; y < l[t]; y++ ) {
            sb.append( RANDOM[(nr + y + t) % RANDOM.length] );
        }
        return sb.toString();
    }

    private String getRepeat( int nr, int t ) {
        return REPEATS[(nr + (t / 2)) % REPEATS.length];
    }

    private String getSequence( int nr ) {
        StringBuffer sb = new StringBuffer();

        for( int t = 0; t < lengths[nr].length; t++ ) {

            // Even slots are noise and odd slots are marked repeat sections; a zero noise slot
            // adds nothing.
            if( t % 2 == 0 ) {
                for( int y = 0; y < lengths[nr][t]; y++ ) {
                    sb.append( RANDOM[(nr + y + t) % RANDOM.length] );
                }
            } else {
                sb.append( BEGINMARKER );
                for( int y = 0; y < lengths[nr][t]; y++ ) {
                    sb.append( getRepeat( nr, t ) );
                }
                sb.append( ENDMARKER );
            }

        }
        return sb.toString();
    }

    public String getTestName( int nr ) {
        return names[nr];
    }

    public boolean performTest( int nr )
            throws Throwable {
        // All three setters run before any hasNext or next call, because those read the DNA and
        // the markers.
        GeneticAnalyser ga = new GeneticAnalyserImpl();
        ga.setRepeatBeginSequence( BEGINMARKER );
        ga.setRepeatEndSequence( ENDMARKER );
        ga.setDna( getSequence( nr ) );

        int[] l = lengths[nr];
        for( int t = 0; t < l.length; t++ ) {
            // Zero slots put nothing into the DNA, so no result is consumed for them.
            if( l[t] == 0 )
                continue;

            // Running out of results before every expected slot is checked fails the test.
            if( !ga.hasNext() ) {
                System.out.println( "Too few results." );
                return false;
            }

            GeneticResult r = ga.next();
            // A null result escapes as an exception instead of counting as a plain failure.
            if( r == null ) {
                throw new NullPointerException( "NULL Genetic Result" );
            }

            // Noise slots expect a RANDOM result with the exact joined noise text and a count of
            // one; a wrong kind fails without printing a message.
            if( t % 2 == 0 ) {
                if( r.getWhat() != GeneticResult.RANDOM )
                    return false;

                if( r.getData() == null )
                    throw new NullPointerException( "data is NULL." );

                String s = getRandomFor( nr, l, t );

                if( !r.getData().equals( s ) ) {
                    System.out.println( "Incorrect random sequence result :" );
                    System.out.println( "Expected : '" + s + "'" );
                    System.out.println( "Got      : '" + r.getData() + "'" );
                    return false;
                }

                if( r.getCount() != 1 ) {
                    System.out.println( "Incorrect Length. Expected : 1, Got : " + r.getCount() );
                    return false;
                }
            } else {
                // Repeat slots expect the bare unit, not the whole section, with the number of
                // copies as the count; for example, test 1 slot 1 expects 'ACA' with count 5.
                if( r.getWhat() != GeneticResult.REPEAT )
                    return false;

                if( r.getData() == null )
                    throw new NullPointerException( "data is NULL." );

                if( !r.getData().equals( getRepeat( nr, t ) ) ) {
                    System.out.println( "Incorrect repeat result :" );
                    System.out.println( "Expected : '" + getRepeat( nr, t ) + "'" );
                    System.out.println( "Got      : '" + r.getData() + "'" );
                    return false;
                }

                if( r.getCount() != l[t] ) {
                    System.out.println( "Incorrect Length. Expected : " + l[t] + ", Got : " + r.getCount() );
                    return false;
                }

            }
        }

        // Any result still pending after every expected slot fails the test.
        if( ga.hasNext() ) {
            System.out.println( "Too many results." );
            return false;
        }

        return true;
    }

    /**
     * An exception from performTest stops the run before the remaining tests.
     */
    public static void main( String[] args )
            throws Throwable {
        GeneticTester tst = new GeneticTester();
        for( int t = 0; t < tst.getTestCount(); t++ ) {
            System.out.println( tst.getTestName( t ) );
            System.out.println( tst.getTestDescription( t ) );
            System.out.println( tst.getSequence( t ) );
            System.out.println( tst.performTest( t ) );
            System.out.println( "----------------------------------------------" );
        }
    }
}
