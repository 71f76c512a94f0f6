/*
 * Response envelope: an int status code plus a payload of the call's type.
 */
package co.bridaro.data.remote;

public class RemoteResponse<DataType> {
    public int customStatusCode;
    public DataType data;
}
