/*
 * Stand-in for the test host's interface. The host that loads Testable classes is outside code
 * and cannot be had; this holds only the members it calls on GeneticTester.
 */
package nl.moj.model;

public class Tester {

    public interface Testable {

        public int getTestCount();
        public String getTestName( int nr );
        public String getTestDescription( int nr );
        public boolean performTest( int nr ) throws Throwable;
    }
}
