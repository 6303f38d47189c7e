// Stand-in for an unidentified library object created (and only stored) by a merged holder's kind 16.
package app.init;

public class Accumulator {
}
