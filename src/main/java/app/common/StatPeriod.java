/*
 * Three spans a statistic can cover: a day, a week, or all time.
 */
package app.common;

public enum StatPeriod {
    DAY,
    WEEK,
    ALL_TIME;

    private StatPeriod() {
    }
}
