/*
 * Mutable holder for a name, a time, a code and a state, with getters and setters. A new instance
 * starts with code 1, state 0, time 0 and a null name.
 */
package app.tasks;

public class DataInfo {
    public String name;
    public long time;
    public int code = 1;
    public int state = 0;

    public String getName() {
        return this.name;
    }

    public long getTime(){
        return this.time;
    }

    public int getState() {
        return this.state;
    }

    public int getCode() {
        return this.code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
