/*
 * An empty event type with no fields, so an instance carries only its type.
 */
package cn.sylarel.xinangou.app.safe.model.event;

public class SafeFragmentChangeEvent {
}
