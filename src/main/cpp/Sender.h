#ifndef EITOOLKIT_SENDER_H
#define EITOOLKIT_SENDER_H

#include "Connection.h"

/**
 * Sends the data messages of the device that its Description describes, and answers each
 * DiscoveryMessage on CONTROL with a DescriptionMessage that carries that Description.
 */
class Sender {
public:
	Sender(const Description& description, const StringMap& configuration);
	Sender(const Description& description, const StringMap& configuration, Transport* transport,
			Presentation* presentation);
	virtual ~Sender();

	/** An empty DataMessage whose sender is the description's sender. */
	DataMessage createDataMessage();
	/** Sends a DataMessage on DATA, any other message on CONTROL. */
	void sendMessage(const Message& message);

private:
	Description description;
	Connection connection;
};

#endif
