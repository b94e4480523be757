package contact.list

/** The two channel sections of the contacts tab that fold open and shut. */
enum class ContactSection { Created, Subscribed }
