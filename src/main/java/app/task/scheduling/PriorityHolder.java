/*
 * Defines three priority levels, LOW, NORMAL and HIGHT, each carrying an integer value from 1 to
 * 3.
 */
package app.task.scheduling;

public interface PriorityHolder {

    public enum Priority {
        LOW(1), NORMAL(2), HIGHT(3);

        public final int value;

        private Priority(int val) {
            this.value = val;
        }

        public int getValue() {
            return this.value;
        }
    }

}
