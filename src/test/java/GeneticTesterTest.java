import static org.junit.Assert.assertTrue;

import nl.moj.model.Tester;

import org.junit.Test;

public class GeneticTesterTest {

    // Served as the test host sees it: every test passes through GeneticAnalyserImpl.
    @Test
    public void everyTestPasses()
            throws Throwable {
        Tester.Testable tst = new GeneticTester();
        for( int t = 0; t < tst.getTestCount(); t++ ) {
            // The test name is the assertion message, so a failure names its case.
            assertTrue( tst.getTestName( t ), tst.performTest( t ) );
        }
    }

    @Test
    public void descriptionTellsTheRepeatSection() {
        // Index 1 is the second test.
        assertTrue( new GeneticTester().getTestDescription( 1 ).contains( "5 repeats of section 'ACA'" ) );
    }
}
