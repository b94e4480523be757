/*
 * Two binding states; holders typed InviteBindState? also use null once they are cleared.
 */
package app.invite

enum class InviteBindState { Bind, BoundInfo }
