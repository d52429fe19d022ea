/*
 * DataState specialised to ResultData, passing its input and data through unchanged.
 */
package o

public class ResultDataState(
    input: DataInput,
    data: ResultData,
) : DataState<ResultData>(
    input,
    data,
)
