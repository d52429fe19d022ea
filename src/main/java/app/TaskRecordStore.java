/*
 * Contract for a store of task records keyed by a String id. It offers queries (all, limited,
 * since a time, running, scheduled, eligible, by name) and per-id changes to state, schedule time,
 * priority, start time, reason, payloads and a counter. The meaning of the int results is left to
 * implementations.
 */
package app;

import java.util.List;

public interface TaskRecordStore {
    int updateState(TaskStatus.State state, String id);

    List<TaskRecord> getAllRecords();

    List<TaskRecord> getRecords(int limit);

    List<TaskRecord> getRecordsSince(long time);

    void deleteRecord(String id);

    List<TaskRecord> getRunningRecords();

    List<Payload> getPayloads(String id);

    void insert(TaskRecord record);

    void markStopped(String id);

    int incrementCount(String id);

    int resetCount(String id);

    boolean hasPending();

    List<TaskRecord.Summary> getSummaries(String name);

    int countAll();

    int clearSchedule(String id);

    int setScheduleTime(String id, long time);

    List<TaskRecord> getScheduledRecords();

    List<String> getIdsFor(String name);

    void setReason(String id, int reason);

    List<TaskRecord> getEligibleRecords();

    TaskStatus.State getState(String id);

    void setPriority(String id, int priority);

    void setStartTime(String id, long time);

    int resetAll();

    TaskRecord getRecord(String id);

    void setPayload(String id, Payload payload);
}
