#ifndef EITOOLKIT_RECEIVER_H
#define EITOOLKIT_RECEIVER_H

#include <mutex>

#include "Connection.h"

/** Base of whatever wishes to receive data messages; Java subclasses it through a director. */
class DataListener {
public:
	virtual ~DataListener();
	virtual void onMessage(const DataMessage& message);
};

/** Base of whatever wishes to receive every message; Java subclasses it through a director. */
class CommunicationListener {
public:
	virtual ~CommunicationListener();
	virtual void onMessage(const Message& message);
};

/**
 * Listens on every channel and hands each message to its CommunicationListeners, and each
 * DataMessage to its DataListeners too, on the transport's receiving thread.
 */
class Receiver {
public:
	Receiver(const StringMap& configuration);
	Receiver(const StringMap& configuration, Transport* transport);
	Receiver(const StringMap& configuration, Transport* transport, Presentation* presentation);
	virtual ~Receiver();

	/** Asks every sender to answer with its description. */
	void discoverSenders();
	void addDataListener(DataListener* listener);
	void removeDataListener(DataListener* listener);
	void addCommunicationListener(CommunicationListener* listener);
	void removeCommunicationListener(CommunicationListener* listener);

private:
	void handle(const Message& message);

	std::recursive_mutex mutex;
	std::vector<DataListener*> dataListeners;
	std::vector<CommunicationListener*> communicationListeners;
	// Last, so that it is destroyed first and nothing arrives while the rest is.
	Connection connection;
};

/** A Receiver that queues copies of the data messages that arrive, to be waited for and taken. */
class BlockingReceiver : public Receiver {
public:
	BlockingReceiver(const StringMap& configuration);
	BlockingReceiver(const StringMap& configuration, Transport* transport);
	BlockingReceiver(const StringMap& configuration, Transport* transport, Presentation* presentation);
	~BlockingReceiver() override;

	/** The queued messages; the queue is empty afterwards. */
	DataMessageVector getMessages();
	/** How many messages are queued. */
	int hasMessages();
	/** Returns as soon as a message is queued, or after timeout milliseconds. */
	void waitForMessages(int timeout);

#ifndef SWIG
private:
	struct Queue;
	std::unique_ptr<Queue> queue;
#endif
};

#endif
